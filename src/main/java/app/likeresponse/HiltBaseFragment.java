/*
 * Gives LikeResponseFragment a Hilt-aware context and runs member injection on the first attach.
 * Both onAttach overloads call ensureContextWrapper and then injectIfNeeded. injectIfNeeded casts
 * the lazily built component to LikeResponseInjector and passes in this instance cast to
 * LikeResponseFragment, so any subclass must be that fragment. getContext and the layout inflater
 * hand out wrapped contexts, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.likeresponse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base of LikeResponseFragment: wraps the context and injects the fragment once
public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
   * threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; once it is set, readers skip the lock.
   */
  public final Object componentLock = new Object();

  /**
   * Set before inject runs, so a second attach does not inject again.
   */
  public boolean injected = false;

  public HiltBaseFragment() {
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of building a wrapper around a missing base context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper activityWrapper = contextWrapper;
    // A wrapper kept from an earlier attach is checked to belong to this same activity before it
    // is reused.
    AppUtils.checkState(activityWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(activityWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context; later attaches keep this first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((LikeResponseInjector) generatedComponent()).inject(((LikeResponseFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment see the Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Each call after the first returns the component from the same manager.
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
