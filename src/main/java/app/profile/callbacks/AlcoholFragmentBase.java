/*
 * Adds Hilt dependency injection to the alcohol profile-edit fragment. Both onAttach overloads
 * first wrap the host context once with initContextWrapper and then inject once through
 * injectIfNeeded, whose component manager is built lazily on first use. getContext and the layout
 * inflater hand out wrapped contexts, so views and lookups go through this fragment's component.
 * ViewModels come from Hilt's default factory layered over the fragment's own factory.
 */
package app.profile.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AlcoholFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Guards injection so it runs at most once, because both onAttach overloads call
     * injectIfNeeded.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public AlcoholFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public AlcoholFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only on the first call. It reads super.getContext(), so it must run after
     * attach, which onAttach and the null-guarded getContext ensure.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach, the existing wrapper must belong to the same activity. Attaching
        // this instance to a different activity fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself, so views inflated for this fragment get a context tied to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created once under componentLock, and later calls
        // skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject runs, so a throwing inject is not retried. The cast
            // requires this instance to be a ModProfileAlcoholFragment.
            this.injected = true;
            ((AlcoholInjector) generatedComponent()).inject((ModProfileAlcoholFragment) this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null instead of wrapping null.
        if (super.getContext() == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
