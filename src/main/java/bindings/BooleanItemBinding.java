/*
 * Holds one menu row's views as final fields. The constructor stores the five references without
 * lookups or checks, so the caller must pass views from the matching layout.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_my_profile_menu_boolean_item (the menu row with a switch).
 */
public final class BooleanItemBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageViewIcon;

  public final SwitchCompat switchView;

  public final AppCompatTextView textViewTitle;

  public final View viewDivider;

  public BooleanItemBinding(ConstraintLayout rootView, AppCompatImageView imageViewIcon,
      SwitchCompat switchView, AppCompatTextView textViewTitle, View viewDivider) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.switchView = switchView;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor as rootView.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
