package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileFragment;

import components.ComponentHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import factories.DefaultViewModelFactories;
import utils.AppUtils;

/**
 * Hilt base for EditProfileFragment: wraps the context so injection uses the fragment's component,
 * and injects once on attach.
 */
public abstract class BaseEditProfileFragment extends Fragment implements ComponentHolder {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public void inject() {
        // Both attach paths call inject, so the flag keeps the fields from being injected twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EditProfileInjector) generatedComponent()).injectEditProfile((EditProfileFragment) this);
    }

    @Override
    public e0_2.b_2 r() {
        return DefaultViewModelFactories.createFactory(this, super.r());
    }

    @Override
    public void Q(Activity activity) {
        this.S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment attached again to another activity would keep the old wrapped
        // context, so this throws instead.
        AppUtils.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater Y(Bundle bundle) {
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.Y(bundle), this));
    }

    @Override
    public Context q() {
        // Returns null only before the first attach, when there is neither a host context nor a
        // wrapper.
        if (super.q() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under the lock; the volatile field makes the created manager
        // visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        inject();
    }
}
