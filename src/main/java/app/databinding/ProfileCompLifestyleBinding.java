/*
 * Abstract data binding for the lifestyle page of profile completion. It exposes the alcohol and
 * tobacco checkboxes and their level spinners. It also holds the LifestyleListener that
 * LifestyleBinding stores through setListener and reads on every check change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompLifestyleFragment;

public abstract class ProfileCompLifestyleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatCheckBox checkboxAlcohol;
    public final AppCompatCheckBox checkboxTabacco;
    public ProfileCompLifestyleFragment.LifestyleListener mListener;
    public final AppSpinner spinnerAlcohol;
    public final AppSpinner spinnerTabacco;

    /**
     * The arguments run checkboxes, then spinners, then three text views. In each kept pair, the
     * alcohol view comes before the tobacco view.
     */
    public ProfileCompLifestyleBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppSpinner appSpinner, AppSpinner appSpinner2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.checkboxAlcohol = appCompatCheckBox;
        this.checkboxTabacco = appCompatCheckBox2;
        this.spinnerAlcohol = appSpinner;
        this.spinnerTabacco = appSpinner2;
    }

    public abstract void setListener(ProfileCompLifestyleFragment.LifestyleListener lifestyleListener);

    /**
     * Inflates fragment_profile_completion_lifestyle through DataBindingUtil, which returns the
     * generated implementation for that layout.
     */
    public static ProfileCompLifestyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_completion_lifestyle, root, attachToRoot);
    }
}
