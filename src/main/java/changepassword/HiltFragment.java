/*
 * Bridges a Fragment to Hilt so that the change-password screen gets a component-aware context,
 * layout inflater and view-model factory before use. On attach it builds a context wrapper once
 * and runs injection once. A lazily created, lock-guarded component manager serves the component
 * used for injection. getContext and onGetLayoutInflater route through the wrapper so that code
 * using the fragment's context sees the Hilt-managed one.
 */
package changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so injection happens at most once per instance even if
        // it is entered again.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordInjector) this.generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) this);
        }
    }

    public final void initializeContextWrapper() {
        // The wrapper is built only once and reused for the life of the instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first, so super.getContext is non-null when the wrapper is
        // built.
        super.onAttach(context);
        this.initializeContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        }
        this.initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and findActivity of it differs from the activity passed in
        // now.
        util.AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets a fresh wrapper around the inflater, so views inflated by
        // this fragment resolve against the component manager.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return LayoutInflater.from(wrapper);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models without Hilt support still fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager once, under the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked a second time inside the lock so that two threads racing past the first
                // check create only one manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
