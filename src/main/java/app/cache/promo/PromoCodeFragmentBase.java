/*
 * Hilt base for the promo code fragment that wraps the fragment's context and inflater through
 * FragmentComponentManager and injects the fragment once on attach. generatedComponent creates the
 * component manager lazily with double-checked locking on componentLock, and inject casts the
 * component to PromoCodeInjector. Both onAttach overloads build the wrapper before injecting, and
 * the Activity overload first checks that a repeat attach uses the same activity.
 */
package app.cache.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.promoCode.PromoCodeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PromoCodeFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and reused afterwards; getContext and the activity check
     * both read it.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * androidx Fragment.onAttach(Context) also calls onAttach(Activity), so this flag keeps
     * injection from running twice during one attach.
     */
    public boolean injected = false;

    public PromoCodeFragmentBase() {}

    public PromoCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds a wrapper; later attaches keep the original one.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        } else {
            this.initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            // Compares the activity behind the existing wrapper with the new one; a first attach
            // has no wrapper and passes.
            sameActivity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        }

        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated here can reach the fragment's
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects this fragment once through the generated component
    public void inject() {
        if (!injected) {
            injected = true;
            ((PromoCodeInjector) generatedComponent()).inject((PromoCodeFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models can receive
        // injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
