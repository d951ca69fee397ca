/*
 * Provides Hilt setup for MyProfileUpdateFragment. Each attach builds a wrapped context once and
 * runs inject, which casts the result of generatedComponent to MyProfileUpdateInjector and injects
 * this fragment, guarded by the injected flag. While the fragment is attached, getContext returns
 * that wrapped context and the layout inflater is built on a wrapped context as well. ViewModels
 * come from the Hilt-routed default factory, and the component manager is created lazily under
 * componentLock.
 */
package app.profile2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import util.AppUtils;

public abstract class BaseMyProfileUpdateFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Becomes true on the first inject, after which later attaches skip injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the injector call, so the method cannot inject twice through re-entry.
        this.injected = true;
        ((MyProfileUpdateInjector) generatedComponent()).injectMyProfileUpdate((MyProfileUpdateFragment) this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment already holds a wrapper tied to a different activity than the
        // one it is now attached to.
        AppUtils.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked creation: the first read avoids locking once the manager is set, and
        // the second read, inside the lock, keeps creation to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // Left unchanged once set, so every later getContext call returns the same wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public BaseMyProfileUpdateFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which then inflates it as the default view.
     */
    public BaseMyProfileUpdateFragment(int i) {
        super(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
