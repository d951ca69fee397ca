/*
 * Deferred follow-up to a single-value slider change, posted by SliderChangeListener with the
 * value seen at change time. For the radius fragment it centres the value label over the thumb and
 * posts the rounded radius as a SearchFilter on the default EventBus. For the distance fragment it
 * hands the value and slider to that fragment's updateValueLabel.
 */
package preferences;

import android.widget.TextView;

import app.databinding.SliderBinding;

import app.profile.SearchFilter;

import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class SliderUpdateRunnable implements Runnable {

    // 0 for the radius fragment, 1 for the distance fragment
    public final int kind;
    public final Object target;
    /**
     * Captured when posted; later slider moves do not change it.
     */
    public final float slider_value;
    public final Slider slider_slider;

    @Override
    public final void run() {
        // Unknown kinds do nothing.
        switch (this.kind) {
            case 0:
                RadiusPreferenceFragment radiusPreferenceFragment = (RadiusPreferenceFragment) this.target;
                float sliderValue = this.slider_value;
                Slider slider_radius = this.slider_slider;
                int i_DEFUALT_nvalue = RadiusPreferenceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(radiusPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(slider_radius, "$slider");
                // Throws if the fragment's binding was never set.
                SliderBinding sliderBinding = radiusPreferenceFragment.binding;
                if (sliderBinding != null) {
                    TextView textView = sliderBinding.valueText;
                    Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.textViewValue");
                    // Label X is the slider X plus side padding, minus half the label width, plus
                    // the value's share of track width. For example, with range 0..100, a 300 px
                    // track and value 50, the offset is 150.
                    float range = slider_radius.getValueTo() - slider_radius.getValueFrom();
                    float value_slider = (sliderValue - slider_radius.getValueFrom()) / range * slider_radius.getTrackWidth();
                    textView.setX((slider_radius.getX() + ((float) slider_radius.getTrackSidePadding())) - (((float) textView.getWidth()) / 2.0f) + value_slider);

                    // The filter carries the rounded value and is posted once for each change
                    // callback that queued this task.
                    int value_filter = AppUtils.roundToInt(sliderValue);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFilter.SearchFilterBuilder(new SearchFilter.RadiusValue(value_filter)).build());

                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            case 1:
                PrefUpdateDistanceFragment prefUpdateDistanceFragment = (PrefUpdateDistanceFragment) this.target;
                float distanceValue = this.slider_value;
                Slider distanceSlider = this.slider_slider;
                int i_defaultValue = PrefUpdateDistanceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(prefUpdateDistanceFragment, "this$0");
                Intrinsics.checkNotNullParameter(distanceSlider, "$slider");
                // For this kind, positioning is done by the distance fragment itself.
                prefUpdateDistanceFragment.updateValueLabel(distanceValue, distanceSlider);
                return;
            default:
                return;
        }

    }

    /**
     * Each constructor sets kind to match the target type that run casts to.
     */
    public SliderUpdateRunnable(PrefUpdateDistanceFragment prefUpdateDistanceFragment, float value, Slider slider) {
        this.kind = 1;
        this.target = prefUpdateDistanceFragment;
        this.slider_value = value;
        this.slider_slider = slider;
    }

    public SliderUpdateRunnable(RadiusPreferenceFragment radiusPreferenceFragment, float value, Slider slider) {
        this.kind = 0;
        this.target = radiusPreferenceFragment;
        this.slider_value = value;
        this.slider_slider = slider;
    }
}
