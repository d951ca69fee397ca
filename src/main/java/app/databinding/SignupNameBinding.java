/*
 * Abstract binding that exposes the first and last name EditText fields of the
 * fragment_signup_name layout. inflate returns the binding DataBindingUtil builds for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SignupNameBinding extends ViewDataBinding {

    public final AppCompatEditText editTextFirstName;
    public final AppCompatEditText editTextLastName;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both EditText references are final and assigned once here, before any subclass constructor
     * code runs.
     */
    public SignupNameBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editTextFirstName, AppCompatEditText editTextLastName, AppCompatTextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
    }

    public static SignupNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_signup_name, root, attachToRoot);
    }
}
