/*
 * Holds the checkbox and spinner of the fragment_profile_completion_origin layout and an
 * OriginListener callback for a data binding. A subclass supplies the views through the
 * constructor and implements setOriginCallback; inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OriginSpinnerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    //region Fields 
    public final androidx.appcompat.widget.AppCompatCheckBox showInProfileCheckBox;
    public final com.solvefen.mobile.android.customViews.AppSpinner originSpinner;
    /**
     * Public and non-final, so the subclass setter can assign it and callers can read it back.
     */
    public com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompOriginFragment.OriginListener originCallback;

    // endregion
    // region Constructors 

    public OriginSpinnerBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.AppCompatCheckBox  checkboxShowInProfile
                        , com.solvefen.mobile.android.customViews.AppSpinner  spinnerOrigin
                        , androidx.appcompat.widget.AppCompatTextView  textViewTitle
    ){
        // The title view is taken as an argument, but only the checkbox and the spinner are kept
        // in fields.
        super(bindingComponent, root, localFieldCount);

        this.showInProfileCheckBox = checkboxShowInProfile;
        this.originSpinner = spinnerOrigin;
        
    }
    //endregion

    //region Methods 
    public abstract void setOriginCallback(@Nullable com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompOriginFragment.OriginListener OriginCallback);
    //endregion

    public static OriginSpinnerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this base here; a binding of
        // another class for this layout would throw ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_completion_origin, root, attachToRoot);
    }
}
