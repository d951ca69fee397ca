/*
 * Edits a height range with a slider fixed to the 100–250 span, plus a required checkbox. onCreate
 * copies the range and the required flag from the navigation arguments into rangeRef and
 * requiredChecked. onViewCreated seeds the slider and checkbox from those fields and writes
 * rounded endpoint texts. It then moves the two labels over their thumbs after a delay. Slider,
 * checkbox, register and back events go to listener objects built with this fragment or view. View
 * model streams go to HeightFragmentObserver instances that differ by index.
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
import chat.list.toSizeDisplayValue as formatHeight
import kotlin.math.roundToInt
import app.preference.pages.BackClickListener
import app.preference.pages.HeightFragmentArgs
import app.preference.pages.HeightFragmentObserver
import app.preference.pages.HiltHeightFragment
import report.FragmentClickListener
import preferences.SliderChangeListener
import app.toggle.CheckedToggleListener

class PrefUpdateHeightFragment : HiltHeightFragment() {

    @JvmField var binding: PrefRangeBinding? = null

    @get:JvmName("getPreferenceViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()
    @get:JvmName("getNavArgs") val args: HeightFragmentArgs by navArgs()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rangeRef: ValueRange
    @JvmField var requiredChecked = false
    @JvmField var rangeChanged = false
    var isRequired = false

    /**
     * Keeps alpha in step with the enabled state: 1 when enabled, 0.3 when disabled.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding!!.buttonRegister.isEnabled = enabled
        binding!!.buttonRegister.alpha = if (enabled) 1f else 0.3f
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rangeRef = ValueRange(args.min, args.max)
        requiredChecked = args.required
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_pref_update_height, container, false)

        binding = PrefRangeBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner, HeightFragmentObserver(this, 0))

        viewModel.success.observe(viewLifecycleOwner, HeightFragmentObserver(this, 1))

        viewModel.error.observe(viewLifecycleOwner, HeightFragmentObserver(this, 2))

        binding!!.buttonBack.setOnClickListener(BackClickListener(view, 0))

        val rangeSlider = binding!!.rangeSlider

        rangeSlider.values = listOf(rangeRef.min.toFloat(), rangeRef.max.toFloat())
        // The bounds stay 100 to 250 whatever the arguments are; positionValueLabel measures
        // percentages against these bounds.
        rangeSlider.valueFrom = 100f
        rangeSlider.valueTo = 250f

        // The label texts are set at once; only their horizontal placement waits for layout.
        updateValueLabels(rangeSlider)

        // Track width and label widths are not known until layout has run, so labels are placed
        // after a 250 ms delay; nothing is placed once this view is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            // Stops if the view was destroyed (binding is null) or rebuilt with a different
            // slider, so a late run never moves labels in another view.
            val b = binding?.takeIf { it.rangeSlider === rangeSlider } ?: return@postDelayed
            positionValueLabel(
                rangeSlider.values[0],
                rangeSlider,
                b.textViewValueA
            )
            positionValueLabel(
                rangeSlider.values[1],
                rangeSlider,
                b.textViewValueB
            )
        }, 250L)

        rangeSlider.addOnChangeListener(SliderChangeListener(this)::onValueChange)

        // The checked state is set before the listener is attached, so the seeded value does not
        // reach CheckedToggleListener.
        binding!!.checkboxRequired.isChecked = requiredChecked
        binding!!.checkboxRequired.setOnCheckedChangeListener(CheckedToggleListener(this))

        binding!!.buttonRegister.setOnClickListener(FragmentClickListener(this))

    }


    /**
     * Centres the label over the point for value on the track. Example: with bounds 100–250, value
     * 175 gives percent 0.5. With slider.x 0, side padding 40, track width 600 and label width 80,
     * x = 0 + 40 + 300 − 40 = 300.
     */
    fun positionValueLabel(
        value: Float,
        slider: RangeSlider,
        view: AppCompatTextView,
    ) {
        val sliderRange = slider.valueTo - slider.valueFrom
        val percent = (value - slider.valueFrom) / sliderRange
        val trackWidth = slider.trackWidth

        val labelX = slider.x +
                slider.trackSidePadding +
                (percent * trackWidth) -
                view.width / 2f

        view.x = labelX
    }

    fun updateValueLabels(slider: RangeSlider) {
        // Thumb values are rounded before formatting, for example 172.6 becomes 173.
        val minValue = slider.values[0].roundToInt()
        val maxValue = slider.values[1].roundToInt()

        binding!!.textViewValueA.text = minValue.formatHeight()
        binding!!.textViewValueB.text = maxValue.formatHeight()
    }

    companion object {
        const val defaultIndexValue = 0
        const val defaultIndex = 0
        const val initMarker = 0
    }
}
