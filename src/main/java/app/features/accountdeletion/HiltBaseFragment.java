/*
 * Wires Hilt field injection into AccountDeletionFragment. On attach it wraps the host context in
 * a FragmentComponentManager wrapper and injects once. getContext and the layout inflater both
 * hand out wrapped contexts, so views the fragment inflates resolve through the fragment
 * component. The component manager is created lazily with double-checked locking, and view models
 * come from Hilt's fragment factory built over the default one.
 */
package app.features.accountdeletion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.AppUtils;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked lazy creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injection runs, so later onAttach calls skip it. It is never reset on detach.
   */
  public boolean injected = false;

  public HiltBaseFragment() {
    super();
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper contextWrapper;

  /**
   * Built at most once per instance, from the base context, and kept across detaches.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is only allowed to the same activity the existing wrapper points to.
    // Reattaching to another activity fails the state check.
    AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // Injection follows wrapper creation, so injected code that asks for the context already gets
    // the wrapper.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null while detached; otherwise the wrapper, created if needed.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so inflated views see the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized first check avoids taking the lock once the manager exists. The second
    // check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void injectIfNeeded() {
    // The cast to AccountDeletionFragment means any other subclass would fail here with
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((AccountDeletionGeneratedInjector) generatedComponent()).injectFragment(
          (AccountDeletionFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory lookup.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
