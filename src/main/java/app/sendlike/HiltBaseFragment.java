/*
 * Base fragment that wires in Hilt injection. On attach, it wraps the host context in a Hilt
 * context wrapper and then injects the fragment once through a component that is built lazily. The
 * component manager is created on first use with double-checked locking over componentLock and the
 * volatile field. getContext, the layout inflater and the default ViewModel factory are each
 * routed through Hilt's helpers. Both onAttach overloads build the wrapper before injecting.
 */
package app.sendlike;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {



    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Creates the wrapper only once, from the base Fragment's context rather than the overridden
     * getContext, so it never wraps its own wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context nonNullContext = super.getContext();
            ContextWrapper viewContextWrapper = FragmentComponentManager.createContextWrapper(nonNullContext, this);
            this.contextWrapper = viewContextWrapper;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check fails when a wrapper already exists whose activity differs from the one now
        // attaching, because the cached wrapper would still point at the old activity.
        AppUtils.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets a fresh wrapper, so views inflated by this fragment see a
        // Hilt-aware context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return LayoutInflater.from(contextWrapper);
    }



    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager is set. The second check inside the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag limits injection to the first call. It
        // is a plain field, not guarded by componentLock.
        if (!injected) {
            injected = true;
            // Only ever subclassed by SendLikeFragment, so the cast is safe.
            ((SendLikeFragmentInjector) generatedComponent()).inject((SendLikeFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise the wrapper, created if needed.
        if (super.getContext() == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is wrapped with Hilt's fragment factory rather than
        // replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
