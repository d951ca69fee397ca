/*
 * Handles slider changes for four preference screens: each constructor fixes kind to match the
 * fragment and slider it is given, and run casts both back by that kind. The age-filter branch
 * writes the slider's two thumb values into the fragment's range and moves the labels whose values
 * changed. Only if something changed does it post a search filter on the default EventBus. The
 * age-update and height-update branches write the range the same way and mark it as changed. They
 * then enable the save button only when the range, or for height also the required flag, differs
 * from the screen's arguments. The distance branch only refreshes the label for the single slider
 * value.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.data.data.ValueRange;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;

import java.util.Objects;

import app.databinding.PrefRangeBinding;
import app.databinding.RangeFilterBinding;
import preferences.AgeRangeFragment;
import app.profile.SearchFilter;
import util.AppUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeTask implements Runnable {
  /**
   * Chooses the branch in run; only the constructors set it, to 1 through 4, and each also fixes
   * the types run casts target and payload to.
   */
  public final int kind;
  /**
   * The fragment whose binding, stored range and labels run reads and updates.
   */
  public final Object target;
  /**
   * The slider whose current values are read: a RangeSlider for kinds 1, 2 and 4, a Slider for
   * kind 3.
   */
  public final Object payload;

  @Override
  public final void run() {
    switch (this.kind) {
      case 1: {
        AgeRangeFragment paramT = (AgeRangeFragment) this.target;
        RangeSlider this_run = (RangeSlider) this.payload;
        // Reading the static field triggers the fragment's class initialisation.
        int marker = AgeRangeFragment.initMarker;
        Intrinsics.checkNotNullParameter(paramT, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$slider");
        // A null binding throws UninitializedPropertyAccessException, so this branch needs the
        // fragment's binding to be set before it runs.
        RangeFilterBinding dataBinding = paramT.binding;
        if (dataBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
          throw null;
        }
        AppCompatTextView textViewValueA = dataBinding.minLabel;
        Intrinsics.checkNotNullExpressionValue(textViewValueA, "dataBinding.textViewValueA");
        RangeFilterBinding dataBinding2 = paramT.binding;
        if (dataBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
          throw null;
        }
        AppCompatTextView textViewValueB = dataBinding2.maxLabel;
        Intrinsics.checkNotNullExpressionValue(textViewValueB, "dataBinding.textViewValueB");
        // The first value is taken as the minimum and the second as the maximum; a slider with
        // fewer than two values makes get(1) throw IndexOutOfBoundsException.
        Float currMinValue = (Float) this_run.getValues().get(0);
        Float currMaxValue = (Float) this_run.getValues().get(1);

        // Set when either end moves. Example: stored range 25..38 and slider values 25.0 and 40.0
        // convert to 25 and 40, so only the max and the upper label update, and one filter is
        // posted.
        boolean changed = false;
        Intrinsics.checkNotNullExpressionValue(currMinValue, "valueA");
        // Compared after integer conversion, so movement that converts to the same int neither
        // updates the range nor moves the label.
        if (AppUtils.toInt(currMinValue.floatValue()) != paramT.valueRange.getMin()) {
          paramT.valueRange.setMin(AppUtils.toInt(currMinValue));
          paramT.positionValueLabel(currMinValue, this_run, textViewValueA);
          changed = true;
        }

        Intrinsics.checkNotNullExpressionValue(currMaxValue, "valueB");
        if (AppUtils.toInt(currMaxValue.floatValue()) != paramT.valueRange.getMax()) {
          paramT.valueRange.setMax(AppUtils.toInt(currMaxValue));
          paramT.positionValueLabel(currMaxValue, this_run, textViewValueB);
          changed = true;
        }

        // When neither end changed, nothing is posted and the range stays as it was.
        if (changed) {
          ValueRange obj3 = paramT.valueRange;
          EventBus eventBus = EventBus.getDefault();
          Intrinsics.checkNotNullParameter(obj3, "ageRange");
          // The posted filter carries only the age range, built from the fragment's updated
          // ValueRange.
          SearchFilter.AgeRangeValue ageRange = new SearchFilter.AgeRangeValue(obj3);
          SearchFilter.SearchFilterBuilder builder = new SearchFilter.SearchFilterBuilder(ageRange);
          SearchFilter filter = builder.build();
          eventBus.post(filter);
        }
        return;
      }
      case 2: {
        PrefUpdateAgeFragment prefUpdateAgeFragment = (PrefUpdateAgeFragment) this.target;
        RangeSlider this_run = (RangeSlider) this.payload;
        // Reading the static field triggers the fragment's class initialisation.
        int marker = PrefUpdateAgeFragment.initMarker;
        Intrinsics.checkNotNullParameter(prefUpdateAgeFragment, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$slider");
        // checkNotNull throws if the binding is null, so both label lookups and the button updates
        // below need a live binding.
        PrefRangeBinding binding = prefUpdateAgeFragment.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView textViewValueA = binding.textViewValueA;
        Intrinsics.checkNotNullExpressionValue(textViewValueA, "binding.textViewValueA");
        PrefRangeBinding binding2 = prefUpdateAgeFragment.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatTextView textViewValueB = (AppCompatTextView) binding2.textViewValueB;
        Intrinsics.checkNotNullExpressionValue(textViewValueB, "binding.textViewValueB");
        Float a = (Float) this_run.getValues().get(0);
        Float b = (Float) this_run.getValues().get(1);
        Intrinsics.checkNotNullExpressionValue(a, "valueA");
        int newMin = AppUtils.toInt(a);
        // Every read of valueRange rechecks it and throws UninitializedPropertyAccessException if
        // the range was never set.
        ValueRange range = prefUpdateAgeFragment.valueRange;
        if (range == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        if (newMin != range.getMin()) {
          // This task only sets rangeChanged to true and never clears it, so moving a thumb back
          // to its old value leaves it true.
          prefUpdateAgeFragment.rangeChanged = true;
          ValueRange minRange = prefUpdateAgeFragment.valueRange;
          if (minRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          minRange.setMin(AppUtils.toInt(a));
          prefUpdateAgeFragment.positionLabel(a, this_run, textViewValueA);
        }
        // The upper end is handled independently of the lower one, so one event can update both
        // labels.
        Intrinsics.checkNotNullExpressionValue(b, "valueB");
        int newMax = AppUtils.toInt(b);
        ValueRange range2 = prefUpdateAgeFragment.valueRange;
        if (range2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        if (newMax != range2.getMax()) {
          prefUpdateAgeFragment.rangeChanged = true;
          ValueRange maxRange = prefUpdateAgeFragment.valueRange;
          if (maxRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          maxRange.setMax(AppUtils.toInt(b));
          prefUpdateAgeFragment.positionLabel(b, this_run, textViewValueB);
        }
        ValueRange range3 = prefUpdateAgeFragment.valueRange;
        if (range3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        // True when the stored range differs from the arguments' minAge..maxAge. Example:
        // arguments 18..60 with range 18..60 leave it false, while 20..60 or 18..55 make it true.
        boolean startAgeRef = false;
        if (range3.getMin() == prefUpdateAgeFragment.getArgs().minAge) {
          ValueRange range4 = prefUpdateAgeFragment.valueRange;
          if (range4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          if (range4.getMax() != prefUpdateAgeFragment.getArgs().maxAge) {
            startAgeRef = true;
          }
        } else {
          startAgeRef = true;
        }
        PrefRangeBinding binding3 = prefUpdateAgeFragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.buttonRegister.setEnabled(startAgeRef);
        PrefRangeBinding binding4 = prefUpdateAgeFragment.binding;
        Intrinsics.checkNotNull(binding4);
        // A disabled button is drawn at alpha 0.3 and an enabled one at full opacity.
        binding4.buttonRegister.setAlpha(startAgeRef ? 1.0f : 0.3f);
        return;
      }
      case 3: {
        PrefUpdateDistanceFragment prefUpdateDistanceFragment = (PrefUpdateDistanceFragment) this.target;
        Slider this_run = (Slider) this.payload;
        // Reading the static field triggers the fragment's class initialisation.
        int marker = PrefUpdateDistanceFragment.initMarker;
        Intrinsics.checkNotNullParameter(prefUpdateDistanceFragment, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        // Only the label follows the slider; this branch stores no range and sets no flag.
        prefUpdateDistanceFragment.updateValueLabel(this_run.getValue(), this_run);
        return;
      }
      default: {
        // Reached for kind 4, set by the height constructor; it follows the age-update branch but
        // stores into rangeRef and compares against getNavArgs().min and max.
        PrefUpdateHeightFragment prefUpdateHeightFragment = (PrefUpdateHeightFragment) this.target;
        RangeSlider this_run = (RangeSlider) this.payload;
        // Reading the static field triggers the fragment's class initialisation.
        int marker = PrefUpdateHeightFragment.initMarker;
        Intrinsics.checkNotNullParameter(prefUpdateHeightFragment, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$slider");
        PrefRangeBinding binding = prefUpdateHeightFragment.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatTextView textViewValueA = binding.textViewValueA;
        Intrinsics.checkNotNullExpressionValue(textViewValueA, "binding.textViewValueA");
        PrefRangeBinding binding2 = prefUpdateHeightFragment.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatTextView textViewValueB = binding2.textViewValueB;
        Intrinsics.checkNotNullExpressionValue(textViewValueB, "binding.textViewValueB");
        Float currMinValue = (Float) this_run.getValues().get(0);
        Float currMaxValue = (Float) this_run.getValues().get(1);

        Intrinsics.checkNotNullExpressionValue(currMinValue, "valueA");
        int newMin = AppUtils.toInt(currMinValue);
        ValueRange range = prefUpdateHeightFragment.rangeRef;
        if (range == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        if (newMin != range.getMin()) {
          // Marks the range as edited; as in kind 2, nothing here resets it.
          prefUpdateHeightFragment.rangeChanged = true;
          ValueRange minRange = prefUpdateHeightFragment.rangeRef;
          if (minRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          minRange.setMin(AppUtils.toInt(currMinValue));
          prefUpdateHeightFragment.positionValueLabel(currMinValue, this_run, textViewValueA);
        }

        Intrinsics.checkNotNullExpressionValue(currMaxValue, "valueB");
        int newMax = AppUtils.toInt(currMaxValue);
        ValueRange range2 = prefUpdateHeightFragment.rangeRef;
        if (range2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        if (newMax != range2.getMax()) {
          prefUpdateHeightFragment.rangeChanged = true;
          ValueRange maxRange = prefUpdateHeightFragment.rangeRef;
          if (maxRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          maxRange.setMax(AppUtils.toInt(currMaxValue));
          prefUpdateHeightFragment.positionValueLabel(currMaxValue, this_run, textViewValueB);
        }

        ValueRange range3 = prefUpdateHeightFragment.rangeRef;
        if (range3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
          throw null;
        }
        // True when the stored range differs from the navigation arguments' min..max, worked out
        // the same way as in kind 2.
        boolean startAgeRef;
        if (range3.getMin() == prefUpdateHeightFragment.getNavArgs().min) {
          ValueRange range4 = prefUpdateHeightFragment.rangeRef;
          if (range4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
            throw null;
          }
          startAgeRef = range4.getMax() != prefUpdateHeightFragment.getNavArgs().max;
        } else {
          startAgeRef = true;
        }

        // The required flag alone can also enable the button. Example: a range equal to the
        // arguments' min..max with requiredChecked true against required false still enables it;
        // when both match, the button is disabled.
        prefUpdateHeightFragment.setButtonEnabled(startAgeRef
            || prefUpdateHeightFragment.requiredChecked != prefUpdateHeightFragment.getNavArgs().required);
        return;
      }
    }
  }

  /**
   * Kind 2: the age-update fragment and its two-thumb range slider.
   */
  public SliderChangeTask(PrefUpdateAgeFragment target, RangeSlider payload) {
    this.kind = 2;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Kind 3: the distance fragment and its single-value slider.
   */
  public SliderChangeTask(PrefUpdateDistanceFragment target, Slider payload) {
    this.kind = 3;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Kind 4, which run handles in its default branch: the height fragment and its range slider.
   */
  public SliderChangeTask(PrefUpdateHeightFragment target, RangeSlider payload) {
    this.kind = 4;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Kind 1: the age-filter fragment whose changes are posted as a search filter.
   */
  public SliderChangeTask(AgeRangeFragment target, RangeSlider payload) {
    this.kind = 1;
    this.target = target;
    this.payload = payload;
  }
}
