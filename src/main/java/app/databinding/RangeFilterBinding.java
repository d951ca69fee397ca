/*
 * Abstract binding base for a range filter that holds a RangeSlider and its minimum and maximum
 * labels; the constructor forwards component, root and local field count to ViewDataBinding before
 * storing them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeFilterBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final RangeSlider slider;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;

    public RangeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RangeSlider slider
    , AppCompatTextView titleText
    , AppCompatTextView minLabel
    , AppCompatTextView maxLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }
}
