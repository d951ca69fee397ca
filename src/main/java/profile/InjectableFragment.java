/*
 * A Hilt-style base fragment. It lazily builds one FragmentComponentManager, wraps the host
 * context, and injects itself as a ProfileFragment once it is attached. getContext and the layout
 * inflater hand out the wrapped context, and ViewModel factories go through Hilt's default
 * fragment factory. The casts in inject require the concrete subclass to be a ProfileFragment.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, and this flag limits injection to a single time.
   */
  public boolean injected = false;

  /**
   * This must use super.getContext, because the overridden getContext calls this method and would
   * recurse. The wrapper is built once and then reused.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(
              this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  /**
   * The flag is set before the injector call. The generated component must be a
   * ProfileFragmentInjector.
   */
  public void inject() {
    if (this.injected){
    return; }

    this.injected = true;
    ((ProfileFragmentInjector) this.generatedComponent()).injectProfileFragment((ProfileFragment) this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach always passes because the wrapper is still null. A later attach fails
    // unless it is to the same activity.
    AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater's context, so views inflated for this fragment receive the fragment-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public android.content.Context getContext() {
    // Returns null while detached; otherwise the wrapper, created if needed.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

}
