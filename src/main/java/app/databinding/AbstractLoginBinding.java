/*
 * Holds the login screen's bound views and its view model for a concrete binding to fill in. The
 * subclass constructor passes every view it mapped, and this class keeps six of them as fields.
 * setViewModel is left to the subclass, which also stores the model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.features.authentication.login.LoginViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final com.google.android.material.button.MaterialButton buttonLogin;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLogin;
    public final androidx.appcompat.widget.AppCompatEditText editTextEmail;
    public final androidx.appcompat.widget.AppCompatEditText editTextPassword;
    public final android.widget.TextView textViewFirst;
    public final android.widget.TextView textViewSecond;
    // variables
    public LoginViewModel mViewModel;


    public abstract void setViewModel(LoginViewModel ViewModel);

    /**
     * The logo, textView4, description and title views are accepted but not stored, so only the
     * six fields above can be reached through this type.
     */
    public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonLogin
        , androidx.constraintlayout.widget.ConstraintLayout layoutLogin
        , androidx.appcompat.widget.AppCompatEditText editTextEmail
        , androidx.appcompat.widget.AppCompatEditText editTextPassword
        , androidx.appcompat.widget.AppCompatImageView imageViewLogo
        , android.widget.TextView textView4
        , android.widget.TextView textViewDescription
        , android.widget.TextView textViewFirst
        , android.widget.TextView textViewTitle
        , android.widget.TextView textViewSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.layoutLogin = layoutLogin;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

}
