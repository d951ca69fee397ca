/*
 * Provides Hilt plumbing for ProfileCompletionFragment. On attach it wraps the host context in a
 * fragment-bound wrapper, builds the fragment component lazily, and injects the fragment once per
 * instance through ProfileCompletionInjector. getContext, the layout inflater and the default
 * ViewModel factory all go through the same component manager, so views and view models see the
 * same bindings.
 */
package profilecompletion2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of {@link ProfileCompletionFragment}: wraps its context and injects it once.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built lazily by attachContext and then kept; onAttach(Activity) compares the activity it
     * wraps with the new one.
     */
    public ContextWrapper contextWrapper;

    public final Object lock = new Object();

    /**
     * Set before injecting, so a later onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    /**
     * Inflaters handed out here wrap a ViewComponentManager.FragmentContextWrapper built on this
     * fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    public HiltBaseFragment() {
    }

    /**
     * Reads super.getContext() so the wrapper is built on the real host context, not on this
     * class's own getContext result; runs only while the wrapper is still null.
     */
    public final void attachContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes only if no wrapper exists yet or the existing one wraps this same activity.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        attachContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // The generated component is cast to ProfileCompletionInjector, and this instance to
        // ProfileCompletionFragment, so only that subclass can be injected here.
        if (!injected) {
            injected = true;
            ((ProfileCompletionInjector) generatedComponent())
                    .inject((ProfileCompletionFragment) this);
        }
    }


    /**
     * Returns null while detached; otherwise the wrapper, created if needed.
     */
    @Override
    public Context getContext() {
        // Detached means no base context, so no wrapper is built for it.
        if (super.getContext() == null) {
            return null;
        }
        attachContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with the component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check under the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
