/*
 * Abstract binding that keeps a check box and an AppSpinner of a layout, declares a setter for a
 * StyleListener and offers a static inflate helper. The constructor also takes title and warning
 * text views, which it does not keep.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompStyleFragment;

public abstract class ProfileCompStyleBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
  public final AppSpinner styleSpinner;
  // variables
  public ProfileCompStyleFragment.StyleListener styleFragment;

  public ProfileCompStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkboxStyle,
      AppSpinner spinnerStyle,
      androidx.appcompat.widget.AppCompatTextView textViewTitle,
      androidx.appcompat.widget.AppCompatTextView textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    // checkboxStyle is exposed as checkBox, and spinnerStyle as styleSpinner.
    this.checkBox = checkboxStyle;
    this.styleSpinner = spinnerStyle;
  }

  public abstract void setStyleFragment(ProfileCompStyleFragment.StyleListener styleFragment);

  /**
   * Delegates to DataBindingUtil.inflate with this class's layout resource, so the returned
   * binding is the one created for that layout.
   */
  public static ProfileCompStyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_completion_style, root, attachToRoot);
  }
}
