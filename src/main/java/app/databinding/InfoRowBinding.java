/*
 * Declares the bound views and bindable values of a row with two labels and a divider. The two
 * label text views and the divider are fixed at construction. The visible, primaryText and
 * secondaryText values are public @Bindable fields, and a concrete subclass implements their
 * abstract setters to store each value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  @NonNull
  public final View divider;

  /**
   * Boxed Boolean, so it can hold null as well as true or false, and its setter accepts null.
   */
  @Bindable
  public Boolean visible;

  @Bindable
  public String secondaryText;

  @Bindable
  public String primaryText;

  /**
   * Views must arrive in the order primary label, secondary label, divider to land in the matching
   * final fields.
   */
  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.divider = divider;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setVisible(@Nullable Boolean visible);
}
