/*
 * Abstract base that holds the views of the profile form layout for bindings such as
 * EditProfileFragmentBinding, together with the text-change callback they read. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * five of the views passed in, while inflate goes through DataBindingUtil with a fixed layout
 * resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class FormBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final MaterialButton buttonBack;
    /**
     * Written by the subclass setter and read on each text change in EditProfileFragmentBinding;
     * while it is null, changes are ignored.
     */
    public Function1<String, Unit> mOnValueChanged;
    public final MaterialButton buttonSave;
    public final AppCompatCheckBox showInProfileCheckBox;
    public final AppCompatEditText publicEditText;
    public final CircularProgressIndicator progressIndicator;

    public abstract void setOnValueChanged(Function1<String, Unit> OnValueChanged);

    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton buttonBack
    , MaterialButton buttonSave
    , AppCompatCheckBox showInProfileCheckBox
    , AppCompatEditText publicEditText
    , CircularProgressIndicator progressIndicator
    , AppCompatTextView textViewPublic
    , AppCompatTextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.showInProfileCheckBox = showInProfileCheckBox;
        this.publicEditText = publicEditText;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Returns the binding that DataBindingUtil creates for that layout, typed as this base class;
     * attachToRoot follows LayoutInflater rules.
     */
    public static FormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_modify_profile_height, root, attachToRoot);
    }
}
