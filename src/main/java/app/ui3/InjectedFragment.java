package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Wraps the fragment context for dependency injection and injects itself once through the
 * component from i().
 */
public abstract class InjectedFragment extends Fragment implements mc.b_2 {

    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedFragment() {
        // Standard no-arg constructor. Delegates to Fragment() directly.
    }

    public InjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void R(Context context) {
        super.R(context);
        // The wrapper is built before injection on every attach path.
        initContextWrapper();
        inject();
    }

    @Override
    public void Q(Activity activity) {
        S = true;
        // Reattaching is allowed only to the same activity the existing wrapper was built on;
        // otherwise the check fails.
        ca.p_2.b(
                contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context q() {
        // Null only before the first wrap; once created, the wrapper is returned even when super
        // has no context.
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.q();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater Y(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.Y(savedInstanceState);
        // Inflated views see the fragment-bound wrapper rather than the plain inflater context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked creation; the field is volatile so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public void inject() {
        // Both attach methods call this, so the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) i());
            // Only SignupFragment can be injected; any other subclass fails this cast.
            injector.inject((SignupFragment) this);
        }
    }

    @Override
    public e0_2.b_2 r() {
        return kc.a_2.b(this, super.r());
    }
}
