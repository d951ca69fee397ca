/*
 * Gives ShortPreferenceFragment Hilt injection by hand. The context the fragment hands out and the
 * inflater it uses are wrapped by FragmentComponentManager. onAttach injects the fragment through
 * the app's generated component the first time it attaches, and view models come from Hilt's
 * fragment factory. The component manager is created lazily, once, behind a lock, and the context
 * wrapper once per instance.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.Hilt_UPDateApplication_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link ShortPreferenceFragment}: wraps its context, injects it once and gives its
 * view model (ShortPreferenceViewModel) through the Hilt view-model factory.
 */
public abstract class HiltShortPreferenceFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // Created on the first call; later attaches and getContext calls reuse this wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag stays true after the first attach, so a re-attached fragment is never injected
        // twice. The cast requires the instance to be a ShortPreferenceFragment.
        if (!this.injected) {
            this.injected = true;
            ((Hilt_UPDateApplication_GeneratedInjector.FragmentC) generatedComponent()).injectShortPreferenceFragment((ShortPreferenceFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, so null is passed on as the plain
        // Fragment would return it.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that leads to this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked first check see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the default factory for all
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
