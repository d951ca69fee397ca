/*
 * Sets up injection for the height profile page: a context wrapper tied to this fragment, a
 * component built on first demand, and a single injection of the concrete
 * ModProfileHeightFragment. Each onAttach overload builds the wrapper first and injects second, so
 * anything asking for the context or an inflater after attach gets the wrapped one.
 */
package app.profile.callbacks;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHeightFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock in generatedComponent, so volatile is what makes a manager published
     * by another thread visible in full.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHeightFragment() {
    }

    public BaseHeightFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper at most once; super.getContext avoids re-entering the getContext override
     * that calls this.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, and on later attaches only if the
        // wrapper's activity is the one now given.
        AppUtils.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives inflated views a context that leads back to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // ComponentHolder
    public final Object generatedComponent() {
        // Only the first caller takes the lock and builds the manager; every later call returns
        // without locking.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** Injects the Fragment if it has not already been injected. */
    public void inject() {
        if (!injected) {
            // Flag set first and never reset; the following cast allows only
            // ModProfileHeightFragment as the subclass, others throw ClassCastException.
            injected = true;
            ((HeightInjector) generatedComponent()).inject((ModProfileHeightFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // If both onAttach overloads run for one attach, the null check and the flag make the
        // second pass a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise hands out the wrapper, creating it if needed.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
