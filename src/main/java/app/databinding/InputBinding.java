/*
 * Declares the bound views of an input form: cancel and confirm buttons, a text input field and a
 * circular progress indicator, plus one bindable callback. The callback is a Kotlin function from
 * String to Unit. It is stored in a public @Bindable field and set through an abstract setter that
 * a concrete subclass implements to store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class InputBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @Bindable
  public Function1<String, Unit> callback;

  /**
   * Views are stored in the order cancel button, confirm button, input field, progress indicator,
   * so a subclass must pass them in that parameter order.
   */
  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, AppCompatEditText inputField,
      CircularProgressIndicator progressIndicator, AppCompatTextView textViewFirst,
      AppCompatTextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setCallback(@Nullable Function1<String, Unit> callback);
}
