/*
 * Base fragment that connects a DiscoverFragment to Hilt. It lazily builds a per-fragment
 * component manager and wraps the host context, so that both getContext and views inflated by the
 * fragment resolve through that component. Members are injected on first attach. Either onAttach
 * overload runs initContextWrapper and then inject, and the injected flag limits injection to once
 * per instance. The default ViewModel factory is replaced by Hilt's fragment factory, so
 * ViewModels are built from the same component.
 */
package app.discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableDiscoverFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper is never cleared, so on a later attach it still points at the first
        // activity; attaching to a different activity fails the state check.
        final ContextWrapper wrapper = contextWrapper;
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views inflated by this fragment reach its
        // component.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls initContextWrapper,
            // which would then recurse.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call. The casts require the concrete subclass to be a
            // DiscoverFragment, or a ClassCastException is thrown.
            injected = true;
            ((DiscoverFragmentInjector) generatedComponent()).injectDiscoverFragment(
                    (DiscoverFragment) this);
        }
    }
}
