/*
 * Abstract data binding for the job-editing profile layout. It holds save and cancel buttons, a
 * checkbox, the text field and a progress indicator. A subclass implements setListener to store a
 * Kotlin callback that takes a String in mListener.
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

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSave;
    public final AppCompatCheckBox checkbox;
    public final AppCompatEditText editText;
    public final CircularProgressIndicator progressIndicator;
    public Function1<String, kotlin.Unit> mListener;

    /**
     * The first button argument becomes buttonSave and the second becomes buttonCancel, so
     * subclasses must pass them in that order.
     */
    public EditTextBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, AppCompatCheckBox appCompatCheckBox, AppCompatEditText appCompatEditText, CircularProgressIndicator circularProgressIndicator, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.buttonSave = materialButton;
        this.buttonCancel = materialButton2;
        this.checkbox = appCompatCheckBox;
        this.editText = appCompatEditText;
        this.progressIndicator = circularProgressIndicator;
    }

    public abstract void setListener(Function1<String, kotlin.Unit> callback);

    /**
     * Inflates fragment_modify_profile_job through DataBindingUtil, which builds the registered
     * subclass and adds it to root only when attachToRoot is true.
     */
    public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_modify_profile_job, root, attachToRoot);
    }
}
