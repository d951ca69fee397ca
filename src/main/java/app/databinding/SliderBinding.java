/*
 * Abstract data binding that exposes the slider and its value label as final public fields, so
 * code holding the binding reaches them without lookups; a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Base binding for the radius page: a slider and the label that shows its value. The title view
 * is accepted to fix the argument order but not stored.
 */
public abstract class SliderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    /**
     * Both view fields are assigned once in the constructor and never change.
     */
    public final Slider slider;
    public final AppCompatTextView valueText;

    public SliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Slider slider
        , AppCompatTextView titleView
        , AppCompatTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.valueText = valueText;
    }
}
