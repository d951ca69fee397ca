/*
 * Connects a fragment to its dependency-injection component. On attach a wrapped context is built,
 * the component manager is created lazily under a lock, and the concrete fragment is injected
 * once. getContext and the layout inflater both hand out the wrapped context so views reach the
 * component, and view models come from the injection-aware factory.
 */
package helpsupport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HelpAndSupportFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built by initContext on first need and never reset afterwards.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check requires that a wrapper kept from an earlier attach belongs to this same
        // activity, because the component is tied to it.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field lets later calls skip the lock, and the second null check stops
            // two threads from each creating a manager.
            synchronized (componentLock) {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }}
        }
        return componentManager.generatedComponent();
    }

    public HelpAndSupportFragmentBase() {
        super();
    }

    public HelpAndSupportFragmentBase(int layoutId) {
        super(layoutId);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject, so a second attach callback for the same fragment
            // does nothing. The cast requires the concrete class to be HelpAndSupportFragment.
            injected = true;
            ((HelpAndSupportFragmentInjector) generatedComponent())
                    .inject((HelpAndSupportFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while unattached; otherwise it returns the wrapped context, creating it if
        // needed.
        if (super.getContext() == null) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
