/*
 * Abstract binding that keeps references to five views of a layout and declares setViewModel for a
 * ForgotPasswordViewModel, which a subclass implements. The constructor receives nine views but
 * fills only five fields; the icon, title, subtitle and footer label views are taken and not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  public final com.google.android.material.button.MaterialButton primaryButton;
  public final com.google.android.material.button.MaterialButton buttonSubmit;
  public final androidx.appcompat.widget.AppCompatEditText editTextEmail;
  public final TextView textViewPrompt;
  public final TextView textViewAction;
  // variables
  public ForgotPasswordViewModel mViewModel;

  public ForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton primaryButton,
      com.google.android.material.button.MaterialButton secondaryButton,
      androidx.appcompat.widget.AppCompatEditText emailField,
      androidx.appcompat.widget.AppCompatImageView icon,
      TextView helperText,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView footerLabel,

      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    // The secondaryButton argument is exposed as buttonSubmit, while primaryButton keeps its own
    // name.
    this.buttonSubmit = secondaryButton;
    this.editTextEmail = emailField;
    // helperText is exposed as textViewPrompt, and footerText as textViewAction.
    this.textViewPrompt = helperText;
    this.textViewAction = footerText;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
