/*
 * Declares the appearance page's bound views and a callback slot for a concrete binding to fill.
 * The subclass passes seven views and five are stored. setCallback is implemented by the subclass,
 * which keeps the callback in mCallback.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileCompAppearanceBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFirst;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxSecond;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final com.solvefen.mobile.android.customViews.AppSpinner spinnerFigure;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    // variables
    public com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback mCallback;

    
    /**
     * The subclass stores the callback, marks it dirty and requests a rebind when this is called.
     */
    public abstract void setCallback(com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback Callback);

    /**
     * textViewFigure and textViewHeight are taken as arguments but not kept, so no field exposes
     * them.
     */
    public AbstractProfileCompAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxFirst
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxSecond
        , androidx.appcompat.widget.AppCompatEditText editText
        , com.solvefen.mobile.android.customViews.AppSpinner spinnerFigure
        , androidx.appcompat.widget.AppCompatTextView textViewFigure
        , androidx.appcompat.widget.AppCompatTextView textViewHeight
        , androidx.appcompat.widget.AppCompatTextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.editText = editText;
        this.spinnerFigure = spinnerFigure;
        this.textViewTitle = textViewTitle;
    }

}
