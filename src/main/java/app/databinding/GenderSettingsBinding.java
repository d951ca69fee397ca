/*
 * Abstract binding for the profile gender settings screen. Besides the radio group and its two
 * buttons, it exposes back and save buttons and a progress indicator. It also holds the callback
 * that gets the checked button's id. inflate loads fragment_modify_profile_gender through
 * DataBindingUtil, which returns the concrete binding, and that subclass applies the callback.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class GenderSettingsBinding extends ViewDataBinding {
  public static final int NONE;

  public Function1<Integer, Unit> mOnGenderChanged;

  public final MaterialButton backButton;

  public final RadioButton femaleButton;

  public final RadioButton maleButton;

  public final RadioGroup genderGroup;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialButton saveButton;

  static {
    NONE = 0;
  }

  /**
   * Parameters arrive with the back and save buttons first, but the fields are assigned in
   * whatever order the body lists them. A subclass must pass each view in the matching position.
   */
  public GenderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton saveButton,
      CircularProgressIndicator progressIndicator, RadioButton femaleButton,
      RadioButton maleButton, RadioGroup genderGroup,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.progressIndicator = progressIndicator;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.genderGroup = genderGroup;
  }

  public abstract void setOnGenderChanged(Function1<Integer, Unit> onGenderChanged);

  /**
   * Passing root with attachToRoot false gives the view the parent's layout params without adding
   * it to the parent.
   */
  public static GenderSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_modify_profile_gender, root, attachToRoot);
  }
}
