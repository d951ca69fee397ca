/*
 * Abstract binding for a gender-choice layout. It exposes the radio group and its male and female
 * buttons, and holds the callback that receives the checked button's id. A concrete subclass
 * supplies setOnGenderChanged and wires the group to that callback.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class GenderBinding extends ViewDataBinding {
  public static final int NONE;

  public Function1<Integer, Unit> mOnGenderChanged;

  public final RadioButton femaleButton;

  public final RadioButton maleButton;

  public final RadioGroup genderGroup;

  static {
    NONE = 0;
  }

  public GenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton femaleButton, RadioButton maleButton, RadioGroup genderGroup,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.genderGroup = genderGroup;
  }

  public abstract void setOnGenderChanged(Function1<Integer, Unit> onGenderChanged);
}
