/*
 * Concrete binding that wires four check boxes to a PrivateLifeListener. Each box gets a
 * CheckChangeCallbacks object built with a source id. When a box changes, that object calls
 * onCheckedChanged with the id and the new checked state; the method then reads the current
 * profileFragment and calls the matching visibility method. The listeners are attached in
 * executeBindings only on a full rebind, and the listener is read at change time, so setting it
 * later needs no rebind. The four spinners are passed to the base class and not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment;
import listeners.CheckChangeCallbacks;

public class ProfileCompPrivateLifeBindingImpl extends ProfileCompPrivateLifeBinding implements
    CheckChangeCallbacks.CheckChangeListener {

  public static final SparseIntArray viewIds;

  static {
    // The spinners are found by id into slots 5 to 8; slots 1 to 4 hold the check boxes and slot 0
    // holds the root layout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.spinnerReligion, 5);
    viewIds.put(R.id.spinnerChildPlan, 6);
    viewIds.put(R.id.spinnerFamilyPlan, 7);
    viewIds.put(R.id.spinnerStatus, 8);
  }

  /**
   * The four check boxes are held only in this subclass, so the base type does not expose them.
   */
  public final androidx.appcompat.widget.AppCompatCheckBox mboundView1;

  public final androidx.appcompat.widget.AppCompatCheckBox mboundView2;

  public final androidx.appcompat.widget.AppCompatCheckBox mboundView3;

  public final androidx.appcompat.widget.AppCompatCheckBox mboundView4;

  // listeners
  public final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
  /**
   * Carries source id 2, which calls onChildPlanVisibilityChanged; it is attached to mboundView2.
   */
  public final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
  /**
   * Carries source id 3, which calls onFamilyPlanVisibilityChanged; it is attached to mboundView3.
   */
  public final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
  /**
   * Carries source id 1, which calls onReligionVisibilityChanged; it is attached to mboundView1.
   */
  public final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;

  /**
   * Bits: 0x1 listener, 0x2 full rebind.
   */
  public long mDirtyFlags = -1L;

  public ProfileCompPrivateLifeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private ProfileCompPrivateLifeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 is childPlanSpinner, 7 is familyPlanSpinner, 5 is religionSpinner and 8 is
    // statusSpinner.
    super(bindingComponent, root, 0,
        (com.solvefen.mobile.android.customViews.AppSpinner) bindings[6],
        (com.solvefen.mobile.android.customViews.AppSpinner) bindings[7],
        (com.solvefen.mobile.android.customViews.AppSpinner) bindings[5],
        (com.solvefen.mobile.android.customViews.AppSpinner) bindings[8]
    );

    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The callback field names do not follow source id order: mCallback16 carries id 4 (civil
    // status) and is attached to mboundView4, mCallback17 carries id 2, mCallback14 carries id 3
    // and mCallback15 carries id 1.
    this.mCallback16 =
        new CheckChangeCallbacks(this, 4);
    this.mCallback17 =
        new CheckChangeCallbacks(this, 2);
    this.mCallback14 =
        new CheckChangeCallbacks(this, 3);
    this.mCallback15 =
        new CheckChangeCallbacks(this, 1);
    synchronized (this) {
      // Setting only the full-rebind bit makes the first pass attach all four listeners.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int index) {
    switch (variableId) {
      default:
        return false;
    }
  }

  @Override
  public void setProfileFragment(
      ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment) {

    this.profileFragment = profileFragment;
    synchronized (this) {
      // No mask in executeBindings tests 0x1, because the callbacks read profileFragment when a
      // box changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg0,
      boolean callbackArg1) {

    // callbackArg1 is the new checked state. For example, ticking mboundView1 reaches case 1 with
    // true and calls onReligionVisibilityChanged(true). Unknown ids match no case and do nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean profileFragmentJavaLangObjectNull13 = false;
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment =
            this.profileFragment;

        // With no listener set the change is ignored, but the box itself still toggles.
        profileFragmentJavaLangObjectNull13 = (profileFragment) != (null);
        if (profileFragmentJavaLangObjectNull13) {


          profileFragment.onReligionVisibilityChanged(callbackArg1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean profileFragmentJavaLangObjectNull12 = false;
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment =
            this.profileFragment;

        profileFragmentJavaLangObjectNull12 = (profileFragment) != (null);
        if (profileFragmentJavaLangObjectNull12) {


          profileFragment.onChildPlanVisibilityChanged(callbackArg1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean profileFragmentJavaLangObjectNull11 = false;
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment =
            this.profileFragment;

        profileFragmentJavaLangObjectNull11 = (profileFragment) != (null);
        if (profileFragmentJavaLangObjectNull11) {


          profileFragment.onFamilyPlanVisibilityChanged(callbackArg1);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean profileFragmentJavaLangObjectNull10 = false;
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment =
            this.profileFragment;

        profileFragmentJavaLangObjectNull10 = (profileFragment) != (null);
        if (profileFragmentJavaLangObjectNull10) {


          profileFragment.onCivilStatusVisibilityChanged(callbackArg1);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs only on a full rebind; a later setProfileFragment call on its own does not reattach the
    // listeners.
    if ((dirtyFlags & 0x2L) != 0) {

      // The null third argument means no attribute-change listener is set, so the checked state is
      // not bound two-way.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback15, null);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback17, null);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback14, null);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback16, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 1 is accepted; any other id returns false.
    boolean variableSet = true;
    if (1 == variableId) {
      setProfileFragment((ProfileCompPrivateLifeFragment.PrivateLifeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
