/*
 * Shows an age range slider with two value labels that follow its thumbs. onCreateView inflates
 * the data-bound layout and keeps the binding. onViewCreated sets the starting range, writes the
 * label texts and, after a short delay, positions each label over its thumb. Slider moves go
 * through SliderChangeListener kind 0, which calls updateValueLabels and then posts a
 * SliderChangeTask with this fragment and slider. Every access to the binding throws if
 * onCreateView has not set it.
 */
package preferences;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.RangeFilterBinding;

import com.google.android.material.slider.RangeSlider;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.ValueRange;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class AgeRangeFragment extends Fragment {

    public static final int defaultIndex;

    public static final int initMarker = 0;

    /**
     * Set in onCreateView and read by updateValueLabels and the delayed label positioning.
     */
    public RangeFilterBinding binding;

    public final ValueRange valueRange = new ValueRange();

    static {

        defaultIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int noId = RangeFilterBinding.defaultFlag;
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        RangeFilterBinding fragmentAgeRangeBinding = (RangeFilterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_short_preference_age_range, container, false, null);
        Intrinsics.checkNotNullExpressionValue(fragmentAgeRangeBinding, "inflate(inflater, container, false)");
        this.binding = fragmentAgeRangeBinding;
        // Ties binding observers to the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        fragmentAgeRangeBinding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RangeFilterBinding binding = this.binding;
        if (binding != null) {
            RangeSlider slider = binding.slider;
            // Starts the thumbs at 20 and 30. Index 0 is the lower thumb and index 1 the upper
            // one, as every getValues reader here assumes.
            slider.setValues(AppUtils.listOf(new Float[]{Float.valueOf(20.0f), Float.valueOf(30.0f)}));
            // Label texts are set immediately; only their positions wait for layout.
            updateValueLabels(slider);

            // Labels can only be placed once the slider has been laid out
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    RangeSlider rangeSlider = slider;
                    // Values are read inside the task, so they reflect any change made during the
                    // delay.
                    float valueA = rangeSlider.getValues().get(0).floatValue();
                    Intrinsics.checkNotNullExpressionValue(rangeSlider, "this");
                    RangeFilterBinding minBinding = AgeRangeFragment.this.binding;
                    if (minBinding != null) {
                        AppCompatTextView minLabelView = minBinding.minLabel;
                        Intrinsics.checkNotNullExpressionValue(minLabelView, "dataBinding.textViewValueA");
                        final AgeRangeFragment minOwner = AgeRangeFragment.this;
                        minOwner.positionValueLabel(valueA, rangeSlider, minLabelView);
                        final AgeRangeFragment maxOwner = AgeRangeFragment.this;
                        // Index 1 is the upper thumb, paired with maxLabel.
                        float valueB = slider.getValues().get(1).floatValue();
                        Intrinsics.checkNotNullExpressionValue(slider, "this");
                        RangeSlider maxSlider = slider;
                        RangeFilterBinding maxBinding = AgeRangeFragment.this.binding;
                        if (maxBinding != null) {
                            AppCompatTextView maxLabelView = maxBinding.maxLabel;
                            Intrinsics.checkNotNullExpressionValue(maxLabelView, "dataBinding.textViewValueB");
                            maxOwner.positionValueLabel(valueB, maxSlider, maxLabelView);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }, 250);
            RangeSlider sliderView = binding.slider;
            // This listener is added after the initial setValues, so the starting values do not
            // fire it.
            sliderView.addOnChangeListener(new SliderChangeListener(this)::onValueChange);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    /**
     * Maps the value to its fraction of the slider range and scales that by track width. For
     * example, with range 0..100, a 400 px track and value 25, the offset is 100.
     */
    public final void positionValueLabel(float value, RangeSlider slider, AppCompatTextView label) {
        float offset = ((value - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom())) * ((float) slider.getTrackWidth());
        // Starts from the slider's left edge plus side padding, then subtracts half the label
        // width so the label's centre sits over the thumb.
        label.setX((slider.getX() + ((float) slider.getTrackSidePadding())) - (((float) label.getWidth()) / 2.0f) + offset);
    }

    public final void updateValueLabels(RangeSlider slider) {
        // Labels show whole numbers produced by AppUtils.roundToInt.
        int minValue = AppUtils.roundToInt(slider.getValues().get(0).floatValue());
        int maxValue = AppUtils.roundToInt(slider.getValues().get(1).floatValue());
        RangeFilterBinding binding = this.binding;
        if (binding != null) {
            binding.minLabel.setText(String.valueOf(minValue));
            String ageAndAbove = getString(R.string.format_age_and_above);
            Intrinsics.checkNotNullExpressionValue(ageAndAbove, "getString(R.string.format_age_and_above)");
            // From 50 up, the upper label uses the age-and-above format string filled with the
            // number. Below 50 it is the bare number, such as 30.
            String maxValueText = maxValue >= 50 ? String.format(ageAndAbove, Arrays.copyOf(new Object[]{Integer.valueOf(maxValue)}, 1)) : String.valueOf(maxValue);
            RangeFilterBinding maxBinding = this.binding;
            if (maxBinding != null) {
                maxBinding.maxLabel.setText(maxValueText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }


}
