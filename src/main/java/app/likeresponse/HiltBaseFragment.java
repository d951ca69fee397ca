package app.likeresponse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import ca.p_2;

import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

// Hilt base of LikeResponseFragment: wraps the context and injects the fragment once
public abstract class HiltBaseFragment extends Fragment implements mc.b_2 {
  /**
   * Built lazily from the host context; once set it is reused for every later q() call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in i() publishes a fully built manager to other
   * threads.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltBaseFragment() {
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context q() {
    // Returns null before any host context exists, instead of wrapping a null base.
    if (super.q() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void Q(Activity activity) {
    S = true;
    ContextWrapper activityWrapper = contextWrapper;
    // A second attach must come from the same activity, since the wrapper and injected graph are
    // tied to the first one.
    p_2.b(activityWrapper == null || dagger.hilt.android.internal.managers.f_2.b(activityWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void R(Context context) {
    super.R(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.q(), this);
    }
  }

  public void injectIfNeeded() {
    // The flag is set before injecting so that the activity and context attach paths inject only
    // once.
    if (!injected) {
      injected = true;
      ((LikeResponseInjector) i()).inject(((LikeResponseFragment) this));
    }
  }

  @Override
  public LayoutInflater Y(Bundle savedInstanceState) {
    LayoutInflater inflater = super.Y(savedInstanceState);
    // Inflated views get the fragment wrapper as their context, so view-scoped injection can find
    // this fragment.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object i() {
    // Double-checked locking: the lock is taken only while the manager is still missing.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.i();
  }

  @Override
  public e0_2.b_2 r() {
    // Wraps the default factory with the one from kc.a_2, passing this fragment in.
    return kc.a_2.b(
        this, super.r());
  }
}
