/*
 * Shows a two-thumb age range slider, seeded from navigation arguments, with a text label tracking
 * each thumb, plus back and register buttons. Slider changes go to a SliderChangeListener and
 * register clicks go to a FragmentClickListener, both handed this fragment. The view model's
 * loading, success and error streams feed AgeFragmentObserver instances. The view binding exists
 * only between onCreateView and onDestroyView, so the label helpers must run only in that window.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.slider.RangeSlider
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.ValueRange
import app.databinding.PrefRangeBinding
import preferences.SliderChangeListener
import app.preference.pages.AgeFragmentObserver
import app.preference.pages.HiltAgeFragment
import app.preference.pages.PrefUpdateAgeFragmentArgs
import report.FragmentClickListener
import app.profile.callbacks.ClickListeners.setClickAction as setupButton
import kotlin.math.roundToInt

class PrefUpdateAgeFragment : HiltAgeFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
        const val initMarker = 0
    }

    lateinit var valueRange: ValueRange

    @JvmField var rangeChanged = false

    @get:JvmName("getPreferenceViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()

    val args by navArgs<PrefUpdateAgeFragmentArgs>()

    @JvmField var binding: PrefRangeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs the navigation arguments, and valueRange is unset until this line, so reading
        // it earlier throws.
        valueRange = ValueRange(args.minAge, args.maxAge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrefRangeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The three observers share one class and are told apart only by the integer passed with
        // each.
        viewModel.loading.observe(viewLifecycleOwner, AgeFragmentObserver(this, 0))
        viewModel.success.observe(viewLifecycleOwner, AgeFragmentObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, AgeFragmentObserver(this, 2))
        setupButton(view, 25, binding!!.buttonBack)
        val rangeSlider = binding!!.rangeSlider
        rangeSlider.values = mutableListOf(args.minAge.toFloat(), args.maxAge.toFloat())
        // The upper bound of 50 is shown as open-ended by updateLabels.
        rangeSlider.valueFrom = 18F
        rangeSlider.valueTo = 50F
        updateLabels(rangeSlider)
        /**Wait for label to get its size before positioning.**/
        Handler(Looper.getMainLooper()).postDelayed({
            // The view may be destroyed or recreated within the 250 ms delay; in that case the
            // callback returns without touching anything.
            val b = binding?.takeIf { it.rangeSlider === rangeSlider } ?: return@postDelayed
            positionLabel(rangeSlider.values[DEFAULT_POSITION], rangeSlider, b.textViewValueA)
            positionLabel(rangeSlider.values[1], rangeSlider, b.textViewValueB)
        }, 250)
        rangeSlider.addOnChangeListener(
            SliderChangeListener(this)::onValueChange
        )
        binding!!.buttonRegister.setOnClickListener(
            FragmentClickListener(this)
        )
    }

    fun updateLabels(slider: RangeSlider) {
        val valueA = slider.values[DEFAULT_POSITION].roundToInt()
        val valueB = slider.values[1].roundToInt()
        binding!!.textViewValueA.text = "$valueA"
        // Only at the slider maximum of 50 does the upper label use the age-and-above format
        // string; a value of 49 still shows as a plain number.
        binding!!.textViewValueB.text = if (valueB < 50) "$valueB" else {
            getString(R.string.format_age_and_above).format(valueB)
        }
    }


    /**
     * This centres the label over the thumb. With valueFrom 18, valueTo 50 and value 34,
     * percentage is 0.5, so on a 600 px track the label's x is slider.x + trackSidePadding + 300
     * minus half the label's width. A label not yet measured has width zero and lands off-centre.
     */
    fun positionLabel(value: Float, slider: RangeSlider, label: AppCompatTextView) {
        val labelOffset = label.width.toFloat() / 2    // label center
        val range = (slider.valueTo - slider.valueFrom)
        val percentage = (value - slider.valueFrom) / range
        val actualLength: Float = slider.trackWidth * percentage
        val locationOnScreen = slider.x +
                slider.trackSidePadding - labelOffset + actualLength
        label.x = locationOnScreen
    }

}
