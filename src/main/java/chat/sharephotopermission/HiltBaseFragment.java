/*
 * Base fragment that gives its subclass a dependency-injection component and injects it once on
 * attach. onAttach calls ensureContextWrapper and then injectFragment. injectFragment asks
 * generatedComponent, which builds the component manager lazily, for the fragment component and
 * injects through it. getContext and onGetLayoutInflater hand out contexts wrapped around that
 * component, and the default ViewModel factory is wrapped the same way.
 */
package chat.sharephotopermission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Context wrapper that carries the Hilt fragment component
    @Nullable
    public ContextWrapper contextWrapper;

    // The component manager for the fragment component
    public volatile FragmentComponentManager componentManager;

    // Object for locking the component manager for the fragment component
    public final Object componentLock = new Object();

    /**
     * Set before injecting and never reset, so any later attach of the same instance skips
     * injection.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    /**
     * Fragment inflates this layout resource itself in its default onCreateView.
     */
    public HiltBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a finished manager,
        // and the second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the fragment once.
     */
    public void injectFragment() {
        // The cast below requires the runtime instance to be a SharePhotoPermissionFragment; any
        // other subclass fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((app.di.Hilt_UPDateApplication_GeneratedInjector.FragmentC) generatedComponent()).injectSharePhotoPermissionFragment((SharePhotoPermissionFragment) this);
        }
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach is allowed only from the same activity the existing wrapper was built
        // for; a different activity makes the check fail with this message.
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from the first non-wrapped context, and reused afterwards.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Wraps the inflater's context so that inflated views get the Hilt fragment context.
     */
    @SuppressWarnings("MissingSuperCall")
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wrapping the inflater's context means views inflated through this fragment receive the
        // component-bearing context, not the raw activity.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached there is no base context, so null is returned instead of building a
        // wrapper around null.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
