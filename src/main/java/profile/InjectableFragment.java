package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lite.AppUtils;

import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements ComponentHolder {

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * Created once from the host context and returned by q() from then on.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Keeps the first wrapper; later calls never replace it.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(
          super.q(), this);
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
   * Both onAttach overloads call this, so the flag limits injection to once per instance.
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
    // A wrapper from an earlier attach must belong to the same activity; attaching to a different
    // activity fails here.
    AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater Y(Bundle bundle) {
    LayoutInflater inflater = super.Y(bundle);
    // Inflated views get a context wrapped with this fragment, not the plain inflater context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory r() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.r());
  }

  @Override
  public android.content.Context q() {
    // Null only when there is neither a host context nor a wrapper; otherwise always the wrapper,
    // built on demand.
    if (super.q() == null && this.contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

}
