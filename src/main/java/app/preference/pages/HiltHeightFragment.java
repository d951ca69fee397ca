package app.preference.pages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the height page that sets up the Hilt component and runs the ready callback once it is
 * attached.
 */
public abstract class HiltHeightFragment extends Fragment implements mc.b_2 {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.q();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        // Marks the superclass call as made before the attach check below.
        S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be attached to a different activity.
        ca.p_2.b(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context must be wrapped before inject so the component sees the fragment-bound context.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater Y(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.Y(savedInstanceState);
        // Inflated views get a context tied to this fragment rather than only the activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked locking: componentManager is volatile so a second thread sees the fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public HiltHeightFragment() {
    }

    public HiltHeightFragment(int i) {
        super(i);
    }

    public void inject() {
        // Both attach callbacks reach here, and this flag keeps the callback to a single run.
        if (!this.injected) {
            this.injected = true;
            ((HeightFragmentListener) i()).onHeightPageReady((PrefUpdateHeightFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContext();
        inject();
    }

    @Override
    public Context q() {
        // Returns null only before attach; after that the wrapped context is returned.
        if (super.q() == null && this.componentContext == null) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public e0_2.b_2 r() {
        return kc.a_2.b(this, super.r());
    }
}
