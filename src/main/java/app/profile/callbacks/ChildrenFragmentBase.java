/*
 * Adds Hilt dependency injection to the children profile-edit fragment. When attached, it creates
 * the context wrapper once and injects the fragment once, through a component manager built lazily
 * and guarded by componentLock. getContext and onGetLayoutInflater return contexts wrapped for
 * this fragment. The default ViewModel factory is Hilt's, wrapping the superclass factory. The
 * wrapper is set up before injection in both onAttach paths.
 */
package app.profile.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ChildrenFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Ensures inject happens once even if several attach callbacks arrive.
     */
    public boolean injected;
    /**
     * Volatile because generatedComponent reads it without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public ChildrenFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public ChildrenFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper once from the attached context. It needs super.getContext() to be
     * non-null, so it is called only after attach.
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
        // If a wrapper already exists, it must come from the same activity. Reattaching a kept
        // instance to a new activity trips this check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock for speed, second check inside it so only one manager is
        // ever stored.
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
        // The flag flips before inject, so a failure is not retried. This instance must be a
        // ModProfileChildrenFragment for the cast.
        if (!this.injected) {
            this.injected = true;
            ((ChildrenInjector) generatedComponent()).inject((ModProfileChildrenFragment) this);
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
        // A detached fragment reports null rather than a wrapper.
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
