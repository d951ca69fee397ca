/*
 * Collects height and figure for the appearance step, each with its own public flag. After every
 * change it posts both together as one profile action on the default EventBus. The layout reports
 * height text and visibility toggles through the callback object, and the figure spinner reports
 * its selection through its own listener. Both paths update the shared heightInfo and figureInfo
 * and then call publishUpdate. The title and figure options depend on gender: the spinner starts
 * with male options and is rebuilt when a sticky GenderSelectedEvent is delivered, which only
 * happens while the fragment is registered between onStart and onStop.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractProfileCompAppearanceBinding
import app.profile.GenderSelectedEvent
import app.profile.ProfileAction
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.internals.enums.Figure
import com.solvefen.mobile.android.internals.enums.Gender
import org.greenrobot.eventbus.EventBus
import resources.ResourceIdResolver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileCompAppearanceFragment : Fragment() {

    private lateinit var binding: AbstractProfileCompAppearanceBinding

    /**
     * These are shared by the callback and the spinner listener. Every post carries both objects,
     * so a change to one still sends the current state of the other.
     */
    val heightInfo = ProfileInfo<Int>()
    val figureInfo = ProfileInfo<String>()

    private val appearanceListener = object : ProfileCompAppearanceCallback {
        override fun onHeightVisibilityChanged(isPublic: Boolean) {
            heightInfo.isPublic = isPublic
            publishUpdate()
        }

        override fun onFigureVisibilityChanged(isPublic: Boolean) {
            figureInfo.isPublic = isPublic
            publishUpdate()
        }

        override fun onHeightChanged(height: String) {
            // Empty or non-numeric input, for example when the field is cleared, leaves no height, so
            // the step is not complete.
            heightInfo.value = height.toIntOrNull()
            publishUpdate()
        }
    }

    private fun publishUpdate() {
        EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.AppearanceValue(heightInfo, figureInfo)).build())
    }

    interface ProfileCompAppearanceCallback {
        fun onHeightVisibilityChanged(isPublic: Boolean)
        fun onFigureVisibilityChanged(isPublic: Boolean)
        fun onHeightChanged(height: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_appearance, container, false)
        binding.setCallback(appearanceListener)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Skips OPEN_TO_ALL. For each other figure it resolves a caption and a subtitle from a name
     * built as "figure_" plus the figure value, "_" and the gender value, with "_sub" added for
     * the subtitle. It uses requireContext, so it may only run while the fragment is attached.
     */
    fun buildFigureOptions(gender: Gender) = Figure.values().mapNotNull { figure ->
        if (figure == Figure.OPEN_TO_ALL) {
            null;
        } else {
            val basename = "figure_" + figure.value + "_" + gender.value
            AppSpinner.Option(
                figure.value,
                ResourceIdResolver.resolveId(basename, requireContext()),
                ResourceIdResolver.resolveId(basename + "_sub", requireContext())
            )
        }
    }

    /**
     * Because the subscription is sticky, a gender posted on the gender page before this fragment
     * registers is delivered as soon as register runs in onStart. MAIN is needed because the
     * handler touches views. Any gender other than MALE gets the female title.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handInputGenderEvent(event: GenderSelectedEvent) {
        binding.textViewTitle.setText(
            if (event.gender == Gender.MALE) R.string.profile_completion_step_appearance_male
            else R.string.profile_completion_step_appearance_female
        )

        binding.spinnerFigure.options = buildFigureOptions(event.gender)

    }

    /**
     * Events posted while the fragment is stopped are missed, except a sticky gender, which is
     * delivered again on the next start.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    /**
     * The male options stay in place until a gender event replaces them. The listener stores the
     * option's key, not its caption.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.spinnerFigure.options = buildFigureOptions(Gender.MALE)
        binding.spinnerFigure.setOnSelectListener { option ->
            figureInfo.value = option.key
            publishUpdate()
        }
    }
}
