/*
 * View binding for the search-preference distance page. inflate builds the layout unattached,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each child by id in
 * a fixed order and throws on the first one that is absent, so a returned binding has every view
 * set. The constructor only stores the references.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.R;

/**
 * View binding of the distance page of the search preferences: the slider, its value label and the buttons (layout fragment_pref_update_distance).
 */
public final class PrefUpdateDistanceBinding implements ViewBinding {
    /**
     * The inflated root itself, cast in bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonRegister;
    public final CircularProgressIndicator progressIndicator;
    public final Slider rangeSlider;
    public final AppCompatTextView textViewValue;

    public PrefUpdateDistanceBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonRegister, CircularProgressIndicator progressIndicator, Slider rangeSlider, AppCompatTextView textViewValue) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonRegister = buttonRegister;
        this.progressIndicator = progressIndicator;
        this.rangeSlider = rangeSlider;
        this.textViewValue = textViewValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PrefUpdateDistanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from it,
        // while the adding is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_pref_update_distance, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing, the root may already sit in parent
        // when the exception is thrown.
        return bind(root);
    }

    public static PrefUpdateDistanceBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = 0;
        i = R.id.buttonBack;
        // findChildViewById searches root's descendants and returns null when none has the id.
        MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonBack == null) {
            // getResourceName turns the int id into its package:type/name form, so the message
            // names the view readably.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonRegister;
        MaterialButton buttonRegister = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonRegister == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.rangeSlider;
        Slider rangeSlider = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (rangeSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.textViewValue;
        AppCompatTextView textViewValue = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (textViewValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new PrefUpdateDistanceBinding((ConstraintLayout) root, buttonBack, buttonRegister, progressIndicator, rangeSlider, textViewValue);
    }
}
