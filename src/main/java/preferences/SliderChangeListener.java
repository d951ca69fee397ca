/*
 * A single slider change callback shared by five preference screens; the constructor used picks
 * the kind. For each kind it casts the stored target and the slider to the types that kind expects
 * and updates the visible labels at once. It then posts follow-up work to the main looper: a
 * SliderChangeTask for the range sliders, or, for the single-value sliders, a SliderUpdateRunnable
 * that repositions the label. A target or slider of the wrong type for its kind throws
 * ClassCastException.
 */
package preferences;

import android.os.Handler;
import android.os.Looper;

import app.databinding.SliderBinding;

import app.ui.SliderChangeTask;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;

import java.util.Arrays;

import sliders.SliderValueListener;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class SliderChangeListener implements SliderValueListener {

    // 0: age range, 1: radius, 2: age, 3: distance, 4: height
    public final int kind;
    /**
     * Typed only by kind. Each constructor pairs a fragment type with its kind, so the casts in
     * onValueChange match that pairing.
     */
    public final Object target;

    @Override
    public final void onValueChange(Object obj, float value, boolean fromUser) {
        // Unknown kinds fall to default and do nothing.
        switch (this.kind) {
            case 0:
                AgeRangeFragment ageRangeFragment = (AgeRangeFragment) target;
                RangeSlider rangeSlider = (RangeSlider) obj;
                int i_value = AgeRangeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ageRangeFragment, "this$0");

                // Texts update synchronously; the posted task runs on a later main-looper pass.
                ageRangeFragment.updateValueLabels(rangeSlider);

                new Handler(Looper.getMainLooper()).post(new SliderChangeTask(ageRangeFragment, rangeSlider));
                return;
            case 1:
                RadiusPreferenceFragment radiusPreferenceFragment = (RadiusPreferenceFragment) target;
                Slider slider = (Slider) obj;
                int i_distanceOne = RadiusPreferenceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(radiusPreferenceFragment, "this$0");
                // Rounds the value. At 100 or more the text gets a km suffix, otherwise it is the
                // bare number; for example, 100.0 shows as 100 km and 42.0 as 42.
                String valueText = AppUtils.roundToInt(value) >= 100 ? String.format("%d km", Arrays.copyOf(new Object[]{Integer.valueOf(AppUtils.roundToInt(value))}, 1)) : String.valueOf(AppUtils.roundToInt(value));
                // The label text is set here. Its position is set later by SliderUpdateRunnable
                // kind 0, which also posts the radius filter.
                SliderBinding sliderBinding = radiusPreferenceFragment.binding;
                if (sliderBinding != null) {
                    sliderBinding.valueText.setText(valueText);
                    // Passes the value from this callback rather than reading the slider again
                    // later.
                    new Handler(Looper.getMainLooper()).post(new SliderUpdateRunnable(radiusPreferenceFragment, value, slider));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            case 2:
                PrefUpdateAgeFragment prefUpdateAgeFragment = (PrefUpdateAgeFragment) target;
                RangeSlider ageSlider = (RangeSlider) obj;
                Intrinsics.checkNotNullParameter(prefUpdateAgeFragment, "this$0");
                // Same label-then-post pattern as kind 0, for the age preference page.
                prefUpdateAgeFragment.updateLabels(ageSlider);

                new Handler(Looper.getMainLooper()).post(new SliderChangeTask(prefUpdateAgeFragment, ageSlider));
                return;
            case 3:
                PrefUpdateDistanceFragment prefUpdateDistanceFragment = (PrefUpdateDistanceFragment) target;
                Slider distanceSlider = (Slider) obj;
                int i_defaultVAlue = PrefUpdateDistanceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(prefUpdateDistanceFragment, "this$0");

                // The rounded value is shown right away; label placement waits for
                // SliderUpdateRunnable kind 1.
                int i_selectedKM = AppUtils.roundToInt(value);
                prefUpdateDistanceFragment.showValue(i_selectedKM);
                new Handler(Looper.getMainLooper()).post(new SliderUpdateRunnable(prefUpdateDistanceFragment, value, distanceSlider));
                return;
            case 4:
                PrefUpdateHeightFragment prefUpdateHeightFragment = (PrefUpdateHeightFragment) target;
                RangeSlider heightSlider = (RangeSlider) obj;
                int i_defaultVAlueHEIGHT = PrefUpdateHeightFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(prefUpdateHeightFragment, "this$0");

                // Height uses the same label-then-post pattern as age.
                prefUpdateHeightFragment.updateValueLabels(heightSlider);
                new Handler(Looper.getMainLooper()).post(new SliderChangeTask(prefUpdateHeightFragment, heightSlider));
                return;
            default:
                return;
        }

    }

    /**
     * Every constructor fixes kind to match its target type, which is the only way the casts in
     * onValueChange stay valid.
     */
    public SliderChangeListener(AgeRangeFragment ageRangeFragment) {
        this.kind = 0;
        this.target = ageRangeFragment;
    }

    public SliderChangeListener(PrefUpdateAgeFragment prefUpdateAgeFragment) {
        this.kind = 2;
        this.target = prefUpdateAgeFragment;
    }

    public SliderChangeListener(PrefUpdateDistanceFragment prefUpdateDistanceFragment) {
        this.kind = 3;
        this.target = prefUpdateDistanceFragment;
    }

    public SliderChangeListener(PrefUpdateHeightFragment prefUpdateHeightFragment) {
        this.kind = 4;
        this.target = prefUpdateHeightFragment;
    }

    public SliderChangeListener(RadiusPreferenceFragment radiusPreferenceFragment) {
        this.kind = 1;
        this.target = radiusPreferenceFragment;
    }
}
