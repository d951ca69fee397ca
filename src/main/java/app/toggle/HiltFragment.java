/*
 * Base fragment that wires into Hilt. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context and layout inflater through FragmentComponentManager.createContextWrapper,
 * and injects dependencies on the first attach. Both onAttach overloads call ensureContextWrapper
 * before injectIfNeeded, and the injected flag limits injection to once per instance. The default
 * view model factory is routed through Hilt's DefaultViewModelFactories.
 */
package app.toggle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    // region Fields
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Built once from the host context and reused by getContext; it stays null until attach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    // endregion Fields

    // region Constructors
    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
    // endregion Constructors

    // region Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() gives the unwrapped context. Calling this.getContext() here would
            // loop back into this method.
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a later attach on the same instance does not
            // inject again. The cast requires this instance to be an AppLanguageFragment.
            injected = true;
            ((AppLanguageInjector) generatedComponent()).inject((AppLanguageFragment) this);
        }
    }
    // endregion Lifecycle

    // region Compatibility
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper checkWrapper = contextWrapper;
        // Rejects attaching to a different activity: an existing wrapper must resolve to the
        // activity passed in, otherwise checkState fails with the given message.
        AppUtils.checkState(
                checkWrapper == null || FragmentComponentManager.findActivity(checkWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
    // endregion Compatibility

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null, so null is returned; otherwise the wrapped
        // context is returned.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips locking once the manager is set. The
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
