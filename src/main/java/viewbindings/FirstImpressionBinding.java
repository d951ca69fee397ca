/*
 * Gives the first-impression screen typed access to its title, two sliders, send button and
 * progress indicator, all looked up once when bind is called.
 */
package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_first_impression; bound by WelvaTecFragment (the first-impression screen).
 */
public final class FirstImpressionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton buttonSend;
    @NonNull public final CircularProgressIndicator progressIndicator;
    /**
     * Typed as the single-value Slider, not RangeSlider, whatever the field name says.
     */
    @NonNull public final Slider rangeSliderAppearance;
    @NonNull public final Slider rangeSliderPersonality;
    @NonNull public final AppCompatTextView textViewTitle;

    /**
     * Each field is filled by findViewById, which searches view and its descendants and yields
     * null for an id the layout lacks; a root that is not a ConstraintLayout throws
     * ClassCastException.
     */
    private FirstImpressionBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.buttonSend = view.findViewById(R.id.buttonSend);
        this.progressIndicator = view.findViewById(R.id.progressIndicator);
        this.rangeSliderAppearance = view.findViewById(R.id.rangeSliderAppearance);
        this.rangeSliderPersonality = view.findViewById(R.id.rangeSliderPersonality);
        this.textViewTitle = view.findViewById(R.id.textViewTitle);
    }

    /**
     * The constructor is private, so this is the only entry point; it repeats all the lookups on
     * every call.
     */
    @NonNull
    public static FirstImpressionBinding bind(@NonNull View view) {
        return new FirstImpressionBinding(view);
    }

    /**
     * The ViewBinding root, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
