package app.cache.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import app.lite.AppUtils;

import com.solvefen.mobile.android.features.main.promoCode.PromoCodeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.ComponentHolder;

/**
 * Hilt base for the promo code fragment: one context wrapper, one component manager, one injection
 * per instance.
 */
public abstract class PromoCodeFragmentBase extends Fragment implements ComponentHolder {
    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PromoCodeFragmentBase() {}

    public PromoCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // Built once from the base context present at the first call. It is not rebuilt on later
        // attaches.
        if (contextWrapper == null) {
            Context context = super.q();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }

    }

    @Override
    public Context q() {
        // Null only before any context exists. After that, the existing wrapper is returned even
        // if the base context is gone.
        if (super.q() == null && contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void Q(Activity activity) {
        S = true;
        boolean sameActivity;
        // A first attach always passes. A later attach must resolve to the same activity as the
        // existing wrapper.
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        }

        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater Y(Bundle bundle) {
        LayoutInflater inflater = super.Y(bundle);
        // Inflated views get the fragment's wrapper, not the plain inflater context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Injects this fragment once through the generated component
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so both attach paths together inject only
            // once.
            injected = true;
            ((PromoCodeInjector) generatedComponent()).inject((PromoCodeFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Volatile publishes the new manager safely, and the lock keeps it
        // to a single instance.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return componentManager.i();
    }

    @Override
    public e0_2.b_2 r() {
        return kc.a_2.b(this, super.r());
    }
}
