/*
 * Gives PrefUpdateAgeFragment its Hilt dependencies. Each attach makes sure the host context is
 * wrapped, builds the component manager on first need, and hands the fragment to
 * AgeFragmentInjector.inject at most once. getContext returns the wrapper, and new layout
 * inflaters are built on it. The wrapper, manager and injected flag are not cleared here, so
 * attaching to a second activity fails a state check.
 */
package app.preference.pages;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAgeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in generatedComponent never reads a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            // This must be super.getContext and not the override: the override calls initContext,
            // so using it would recurse while componentContext is still null.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is null on first attach, so the check passes. Later attaches must be to the
        // activity the wrapper holds, or checkState throws IllegalStateException.
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this page get the Hilt wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltAgeFragment() {
    }

    public HiltAgeFragment(int i) {
        super(i);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a later inject returns at once. The cast throws
            // ClassCastException unless this is a PrefUpdateAgeFragment.
            this.injected = true;
            ((AgeFragmentInjector) generatedComponent()).inject((PrefUpdateAgeFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on each attach, but the null check and the flag make every call after the first do
        // nothing.
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
