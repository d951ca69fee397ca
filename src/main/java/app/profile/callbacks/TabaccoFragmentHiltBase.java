/*
 * Base class that connects a ModProfileTabaccoFragment to Hilt. Both onAttach overloads first
 * create a Hilt context wrapper around the host context and then call injectIfNeeded, which builds
 * the fragment component lazily and injects the fragment once. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views resolve through that component. The
 * subclass must be a ModProfileTabaccoFragment and the component must implement TabaccoInjector,
 * or the casts in injectIfNeeded throw.
 */
package app.profile.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileTabaccoFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import util.AppUtils;

// Hilt base: wraps the fragment context and injects the fragment once.
public abstract class TabaccoFragmentHiltBase
extends Fragment
implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; later calls reuse the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Lock object guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent exposes only a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so a second attach does not inject again.
     */
    public boolean injected = false;

    public TabaccoFragmentHiltBase() {
    }

    public TabaccoFragmentHiltBase(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps whatever context the fragment holds at this moment, so it must run after
            // super.onAttach has set that context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper still leads to this same
        // activity; reattaching to a different activity fails the check.
        boolean bl2 = contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity;
        AppUtils.checkState(bl2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context too, so views inflated for this fragment see the Hilt
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test skips the lock once the manager exists, and
        // the second stops two threads from both creating one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((TabaccoInjector)this.generatedComponent()).inject((ModProfileTabaccoFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and no wrapper was ever made; once a
        // wrapper exists it is returned even after detach.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models and falls back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
