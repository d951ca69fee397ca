/*
 * Base class for ModProfileFamilyFragment that connects it to Hilt. It creates a fragment
 * component when first asked, wraps the host context and the layout inflater with Hilt's fragment
 * wrappers, and injects the fragment once through FamilyInjector on attach. Either onAttach
 * overload runs initContextWrapper and then injectOnce. After that, getContext returns the cached
 * wrapper, and view models come from a Hilt factory. A subclass must be a
 * ModProfileFamilyFragment, or the cast in injectOnce throws.
 */
package app.profile.callbacks;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import util.AppUtils;

public abstract class FamilyFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper first runs after attach; from then on getContext returns this
     * same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true it is never reset here, so each instance is injected at most once, whichever
     * onAttach overload runs.
     */
    public boolean injected = false;

    public FamilyFragmentBase() {
        super();
    }

    public FamilyFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once from the host context; super.getContext() must not be null at this
            // point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects this fragment through its entry point only on the first attach.
    public void injectOnce() {
        if (!injected) {
            // The flag is set before the inject call, so a repeated or nested attach skips
            // injection.
            injected = true;
            ((FamilyInjector) this.generatedComponent()).inject((ModProfileFamilyFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so that the host context exists when initContextWrapper builds
        // the wrapper.
        super.onAttach(context);
        initContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, as on a first attach, or when the activity found
        // inside the existing wrapper is this same activity.
        AppUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater, separate from the cached
        // contextWrapper, so views inflated from it get a context bound to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate for view models that the Hilt factory does not
        // create itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
