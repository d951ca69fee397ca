/*
 * Base fragment that connects a fragment to Hilt's generated component and injects it on attach.
 * Both onAttach overloads create a context wrapper tied to this fragment, and then inject at most
 * once through the ReportUserFragmentInjector view of the component. getContext and the layout
 * inflater hand out the wrapped context, so views inflated here can use the same component. The
 * component manager is created lazily under a lock in generatedComponent.
 */
package report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import util.AppUtils;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guards the lazy creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();

    // Lazily created within generatedComponent().
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once on first attach or first getContext call, and then reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // The cast to ReportUserFragment means any subclass of this base other than that
            // fragment fails here.
            injected = true;
            ((ReportUserFragmentInjector) generatedComponent()).inject((ReportUserFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than the override, because the override calls this
            // method and would otherwise recurse.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater too, so inflated views see the fragment's component rather than only
        // the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise returns the wrapper, creating it if needed.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment that attaches again to a different activity would keep the old
        // wrapper, so this check rejects it.
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public final Object generatedComponent() {

        // We use double-checked locking to ensure the component manager is constructed only once in a
        // threadsafe
        // manner.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Always read after the null check, so componentManager is set here.
        return componentManager.generatedComponent();
    }

    // Overrides Fragment#getDefaultViewModelProviderFactory().
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
