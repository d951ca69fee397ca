/*
 * Shows a single slider for a search radius from 0 to 100, with a value label. onCreateView
 * inflates the data-bound layout and keeps the binding. onViewCreated sets the range and starting
 * value and registers SliderChangeListener kind 1. That listener writes the label text and then
 * posts a SliderUpdateRunnable, which moves the label over the thumb and posts the rounded radius
 * as a SearchFilter.
 */
package preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.SliderBinding;

import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RadiusPreferenceFragment extends Fragment {

    public static final int defaultIndex;

    /**
     * Read by SliderChangeListener and SliderUpdateRunnable to reach the value label. Those reads
     * throw if onCreateView has not run.
     */
    public SliderBinding binding;

    static {
        defaultIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated unattached; the framework adds the returned root to the container.
        SliderBinding fragmentRadiusBinding = (SliderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_short_preference_radius, container, false, null);
        Intrinsics.checkNotNullExpressionValue(fragmentRadiusBinding, "inflate(inflater, container, false)");
        this.binding = fragmentRadiusBinding;
        fragmentRadiusBinding.setLifecycleOwner(getViewLifecycleOwner());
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
        SliderBinding sliderBinding = this.binding;
        if (sliderBinding != null) {
            Slider slider = sliderBinding.slider;
            // Starts at 0, the lower end. 100 is the top value, where the label gains a km suffix.
            slider.setValue(0.0f);
            slider.setValueFrom(0.0f);
            slider.setValueTo(100.0f);
            // Added after the value is set, so the starting value does not fire it. No filter is
            // posted until the slider changes.
            slider.addOnChangeListener(new SliderChangeListener(this)::onValueChange);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
