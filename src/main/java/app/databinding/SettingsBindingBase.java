/*
 * Holds typed references to the views of the fragment_modify_profile_language layout and a text
 * callback for a data binding. A subclass passes nine views to the constructor, which keeps seven
 * in public final fields, and it implements setTextCallback. inflate builds the binding from that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    //region Fields 
    public final com.google.android.material.button.MaterialButton backButton;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final androidx.appcompat.widget.AppCompatCheckBox firstCheckBox;
    public final androidx.appcompat.widget.AppCompatCheckBox secondCheckBox;
    public final androidx.appcompat.widget.AppCompatEditText inputEditText;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Takes a String and returns Unit; public and non-final, so the subclass setter can assign it.
     */
    public Function1<String,Unit> textCallback;

    // endregion
    // region Constructors 

    public SettingsBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount, com.google.android.material.button.MaterialButton  buttonBack
                        , com.google.android.material.button.MaterialButton  buttonSave
                        , androidx.appcompat.widget.AppCompatCheckBox  checkBoxOne
                        , androidx.appcompat.widget.AppCompatCheckBox  checkBoxTwo
                        , androidx.appcompat.widget.AppCompatEditText  editTextInput
                        , com.google.android.material.progressindicator.CircularProgressIndicator  progressIndicator
                        , androidx.recyclerview.widget.RecyclerView  recyclerView
                        , androidx.appcompat.widget.AppCompatTextView  textViewTitle
                        , androidx.appcompat.widget.AppCompatTextView  textViewSettingsInfo
    ){
        // localFieldCount goes to ViewDataBinding and sets how many observables a subclass can
        // register.
        super(bindingComponent, root, localFieldCount);

        this.backButton = buttonBack;
        this.saveButton = buttonSave;
        // The two checkboxes are told apart only by argument position: checkBoxOne becomes
        // firstCheckBox and checkBoxTwo becomes secondCheckBox.
        this.firstCheckBox = checkBoxOne;
        this.secondCheckBox = checkBoxTwo;
        this.inputEditText = editTextInput;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        
    }
    //endregion

    //region Methods 
    public abstract void setTextCallback(@Nullable Function1<String,Unit> TextCallback);
    //endregion

    public static SettingsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this base here; a binding of an
        // unrelated class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_modify_profile_language, root, attachToRoot);
    }
}
