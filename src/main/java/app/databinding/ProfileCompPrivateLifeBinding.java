/*
 * Abstract binding that keeps four AppSpinner views of a layout, declares a setter for a
 * PrivateLifeListener and offers a static inflate helper. ProfileCompPrivateLifeBindingImpl
 * implements the setter and forwards check-box changes to that listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompPrivateLifeFragment;

public abstract class ProfileCompPrivateLifeBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  public final AppSpinner childPlanSpinner;
  public final AppSpinner familyPlanSpinner;
  public final AppSpinner religionSpinner;
  public final AppSpinner statusSpinner;
  // variables
  public ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment;

  public ProfileCompPrivateLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppSpinner childPlanSpinner,
      AppSpinner familyPlanSpinner,
      AppSpinner religionSpinner,
      AppSpinner statusSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childPlanSpinner = childPlanSpinner;
    this.familyPlanSpinner = familyPlanSpinner;
    this.religionSpinner = religionSpinner;
    this.statusSpinner = statusSpinner;
  }

  /**
   * Implementations store the listener and mark it dirty. The check-change callbacks read it
   * whenever a box is checked or unchecked.
   */
  public abstract void setProfileFragment(
      ProfileCompPrivateLifeFragment.PrivateLifeListener profileFragment);

  /**
   * Delegates to DataBindingUtil.inflate with this class's layout resource, which returns the
   * binding created for that layout. attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static ProfileCompPrivateLifeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_completion_private_life, root, attachToRoot);
  }
}
