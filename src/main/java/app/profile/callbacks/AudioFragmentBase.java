/*
 * Adds Hilt dependency injection to the audio profile-edit fragment. Attaching wraps the host
 * context once and then injects the fragment once, using a component manager that is created
 * lazily under a lock. Both getContext and the inflater supply wrapped contexts tied to this
 * fragment. ViewModels are built by Hilt's default factory on top of the fragment's own factory.
 * initContextWrapper must precede injectIfNeeded, as both onAttach overloads do.
 */
package app.profile.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AudioFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * False until the first injectIfNeeded, which makes repeated attach callbacks inject only
     * once.
     */
    public boolean injected;
    /**
     * Volatile is needed by the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public AudioFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public AudioFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Idempotent. The first call fixes the wrapper around the context the fragment is attached to,
     * and every later call keeps it.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity. Otherwise
        // checkState fails with the message shown.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater creates views with a wrapped context instead of the plain host
        // one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager at most once. The second null check inside the lock stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Marking the fragment injected before the call means an exception in inject leaves it
            // marked. The cast fails unless this is a ModProfileAudioFragment.
            this.injected = true;
            ((AudioInjector) generatedComponent()).inject((ModProfileAudioFragment) this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, so no wrapper is built around a missing context.
        if (super.getContext() == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
