/*
 * Holds typed references to the views of the fragment_change_password layout and to a
 * ChangePasswordViewModel for a data binding. A concrete subclass finds the views and passes them
 * to the constructor, which keeps seven of them in public final fields, and it supplies
 * setViewModel. inflate lets callers create the binding from the layout without naming that
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {

    /**
     * A localFieldCount of 0 means a binding registers no observable fields.
     */
    public static final int DEFAULT_INDEX = 0;

    //region Fields 
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.button.MaterialButton backButton;
    public final androidx.appcompat.widget.AppCompatEditText nameEditText;
    public final androidx.appcompat.widget.AppCompatEditText emailEditText;
    public final androidx.appcompat.widget.AppCompatEditText passwordEditText;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final androidx.appcompat.widget.AppCompatTextView errorTextView;
    /**
     * Not final, so the setViewModel of a subclass can assign it after construction.
     */
    public com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel viewModel;

    // endregion
    // region Constructors 

    public ChangePasswordBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount, com.google.android.material.button.MaterialButton  buttonSave
                        , com.google.android.material.button.MaterialButton  buttonBack
                        , androidx.appcompat.widget.AppCompatEditText  editTextName
                        , androidx.appcompat.widget.AppCompatEditText  editTextEmail
                        , androidx.appcompat.widget.AppCompatEditText  editTextPassword
                        , com.google.android.material.progressindicator.CircularProgressIndicator  progressIndicator
                        , androidx.appcompat.widget.AppCompatTextView  textViewMessage
                        , androidx.appcompat.widget.AppCompatTextView  textViewError
                        , androidx.appcompat.widget.AppCompatTextView  textViewHint
                        , androidx.appcompat.widget.AppCompatTextView  textViewEmailHint
                        , androidx.appcompat.widget.AppCompatTextView  textViewInfo
    ){
        // localFieldCount sets how many observable objects the subclass can register; the view
        // arguments only fill the fields below.
        super(bindingComponent, root, localFieldCount);

        this.saveButton = buttonSave;
        this.backButton = buttonBack;
        this.nameEditText = editTextName;
        this.emailEditText = editTextEmail;
        this.passwordEditText = editTextPassword;
        this.progressIndicator = progressIndicator;
        // errorTextView takes textViewError, not textViewMessage; both have the same type, so
        // swapping the argument order would still compile and bind the wrong view.
        this.errorTextView = textViewError;
        
    }
    //endregion

    //region Methods 
    public abstract void setViewModel(@Nullable com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel ViewModel);
    //endregion

    public static ChangePasswordBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic type, so the cast to this base is checked
        // here; a layout bound to an unrelated binding class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_change_password, root, attachToRoot);
    }
}
