/*
 * Lets the user choose a distance on a slider from 0 to 100. A label moves along with the slider's
 * thumb, and the register button is enabled only when the whole-number value differs from
 * `navArgs.distance`. `currentValue` is shared state: `onCreate` seeds it from the arguments and
 * `updateValueLabel` rewrites it on each update. `onViewCreated` sets up the slider, attaches a
 * change listener and shows the starting text. It then posts `SliderChangeTask` to the main
 * looper, so that task runs after `onViewCreated` has returned.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bindings.PrefUpdateDistanceBinding
import com.google.android.material.slider.Slider
import com.solvefen.mobile.android.R
import app.profile.callbacks.ClickListeners as DefaultButtonPress
import preferences.SliderChangeListener
import report.FragmentClickListener
import app.ui.SliderChangeTask
import app.preference.pages.DistanceFragmentArgs
import app.preference.pages.DistanceFragmentObserver
import app.preference.pages.HiltDistanceFragment
import util.AppUtils

class PrefUpdateDistanceFragment: HiltDistanceFragment() {

    @get:JvmName("getPreferenceViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()

    /**
     * `distance` is the stored value that both seeds the slider and serves as the baseline for
     * enabling register.
     */
    val navArgs: DistanceFragmentArgs by navArgs()

    @JvmField var binding: PrefUpdateDistanceBinding? = null

    // Current slider value.
    var currentValue = DEFAULT_FLAG

    /**
     * The label is centred over the thumb. Its x is the track start plus `(value - min) / (max -
     * min)` of the track width, minus half the label width. With x 0, padding 20, width 400, value
     * 25 and a 60-wide label: 20 + 0.25 × 400 − 30 = 90.
     */
    fun updateValueLabel(value: Float, range: Slider) {
        val cx = binding!!.textViewValue
        val x = range.x + range.trackSidePadding
        val w = range.trackWidth
        val max = range.valueTo
        val min = range.valueFrom

        // Apply translation.
        cx.x = x - cx.width.toFloat() / 2 + (value - min) / (max - min) * w

        // Current reference value.
        currentValue = AppUtils.toIntValue(value)

        // Only enable register button if value has actually changed.
        val enabled = currentValue != navArgs.distance
        // With a stored distance of 30, moving back to 30 disables and dims the button again, even
        // after other values were visited.
        binding!!.buttonRegister.apply {
            isEnabled = enabled
            alpha = if (enabled) 1.0f else 0.3f
        }
    }

    /**
     * A value of 100 or more uses the "and above" format; for example 99 gets the plain format and
     * 100 the "and above" one.
     */
    fun showValue(value: Int) {
        val suffix = if (value >= 100) R.string.format_distance_and_above else R.string.format_distance
        binding!!.textViewValue.text = String.format(getString(suffix), value)
    }

    // ------------------------------------
    // Fragment lifecycle callbacks.
    // ------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // `currentValue` must be set before `onViewCreated` runs, because the slider's starting
        // value is taken from it.
        super.onCreate(savedInstanceState)
        // Init value.
        currentValue = navArgs.distance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrefUpdateDistanceBinding.inflate(
            inflater, container, false
        ).also {
            // Kept until `onDestroyView`; every `binding!!` in this class depends on that.
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view is not kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // One observer per stream, told apart by the numbers 0, 1 and 2.
            loading.observe(viewLifecycleOwner, DistanceFragmentObserver(this@PrefUpdateDistanceFragment, 0))
            success.observe(viewLifecycleOwner, DistanceFragmentObserver(this@PrefUpdateDistanceFragment, 1))
            error.observe(viewLifecycleOwner, DistanceFragmentObserver(this@PrefUpdateDistanceFragment, 2))
        }
        binding!!.also { binder ->
            // Init slider range.
            binder.rangeSlider.apply {
                // The slider starts at the stored distance on a fixed 0 to 100 range, which
                // `showValue` and the label position rely on.
                value = currentValue.toFloat()
                valueFrom = 0f
                valueTo = 100f
            }.also { slider ->
                // Add change listener.
                slider.addOnChangeListener(SliderChangeListener(this@PrefUpdateDistanceFragment)::onValueChange)
                // Shows the starting text at once, before any slider change has been reported.
                showValue(AppUtils.toIntValue(slider.value))
                // Posting to the main looper defers this task to a later main-thread message
                // instead of running it inline.
                Handler(Looper.getMainLooper()).post(SliderChangeTask(this@PrefUpdateDistanceFragment, slider))
            }
            // Back-press.
            DefaultButtonPress.setClickAction(
                view, 28, binder.buttonBack)
            // Register.
            binder.buttonRegister.setOnClickListener(FragmentClickListener(this@PrefUpdateDistanceFragment))
        }
    }

    companion object {

        /**
         * Default is zero.
         */
        private const val DEFAULT_FLAG = 0
        const val defaultIndex = 0
        const val DEFAULT_INDEX = 0
        const val initMarker = 0
    }

}
