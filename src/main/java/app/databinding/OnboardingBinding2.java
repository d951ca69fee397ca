/*
 * Abstract binding for the success screen that inflate loads from fragment_short_pref_success
 * through DataBindingUtil. It declares no variables and exposes only the next button as a field.
 * The image, title and description views are handed to the constructor so that every view of the
 * layout is accounted for.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final MaterialButton nextButton;

  static {
    NONE = 0;
  }

  public OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, AppCompatImageView imageView, AppCompatTextView descriptionView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  public static OnboardingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_short_pref_success, root, attachToRoot);
  }
}
