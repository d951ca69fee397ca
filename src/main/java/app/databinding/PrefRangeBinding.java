/*
 * Binds a search-preference range page: a range slider with two value labels, a "required"
 * checkbox, back and register buttons and a progress indicator. inflate builds the layout and
 * passes the root to bind. bind checks each expected child in turn and constructs the binding only
 * once all are found. The public fields then give callers direct access to each view, and getRoot
 * returns the container to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.RangeSlider;
import com.solvefen.mobile.android.R;

/**
 * View binding of the range pages of the search preferences (age and height; layout
 * fragment_pref_update_height): the range slider, its two value labels, the required box and the buttons.
 */
public final class PrefRangeBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonRegister;
    public final AppCompatCheckBox checkboxRequired;
    public final CircularProgressIndicator progressIndicator;
    public final RangeSlider rangeSlider;
    public final AppCompatTextView textViewValueA;
    public final AppCompatTextView textViewValueB;

    public PrefRangeBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonRegister, AppCompatCheckBox checkboxRequired, CircularProgressIndicator progressIndicator, RangeSlider rangeSlider, AppCompatTextView textViewValueA, AppCompatTextView textViewValueB) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonRegister = buttonRegister;
        this.checkboxRequired = checkboxRequired;
        this.progressIndicator = progressIndicator;
        this.rangeSlider = rangeSlider;
        this.textViewValueA = textViewValueA;
        this.textViewValueB = textViewValueB;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PrefRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so that parent only supplies layout params;
        // when attachToParent is true the view is added afterward, and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_pref_update_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is checked right after its lookup, and the method throws at once, so lookups stop
     * at the first missing id. With all seven present, the last line builds the binding from them
     * in field order.
     */
    public static PrefRangeBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = 0;
        i = R.id.buttonBack;
        MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonBack == null) {
            // getResourceName turns the numeric id into its resource name for the message; a
            // NullPointerException marks a required view as missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonRegister;
        MaterialButton buttonRegister = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonRegister == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.checkboxRequired;
        AppCompatCheckBox checkboxRequired = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (checkboxRequired == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.rangeSlider;
        RangeSlider rangeSlider = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (rangeSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewValueA;
        AppCompatTextView textViewValueA = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewValueA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewValueB;
        AppCompatTextView textViewValueB = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewValueB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // The root cast comes after all child lookups have passed, and fails with
        // ClassCastException if the layout's top view is not a ConstraintLayout.
        return new PrefRangeBinding((ConstraintLayout) root, buttonBack, buttonRegister, checkboxRequired, progressIndicator, rangeSlider, textViewValueA, textViewValueB);
    }
}
