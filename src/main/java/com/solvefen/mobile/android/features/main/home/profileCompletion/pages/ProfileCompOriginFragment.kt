/*
 * Provides the origin page, a single spinner listing Origin constants with fixed string labels.
 * Selecting an option posts an OriginValue event to the default EventBus. The event holds the
 * option's code and the state of the show-in-profile checkbox. The binding callback is an empty
 * OriginListener, so selection is handled entirely by the spinner listener set in onViewCreated.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.OriginSpinnerBindingBase
import app.profile.ProfileAction
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.internals.enums.Origin
import org.greenrobot.eventbus.EventBus

class ProfileCompOriginFragment : Fragment() {

    private lateinit var dataBinding: OriginSpinnerBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = OriginSpinnerBindingBase.inflate(
                inflater,
                container,
                false)

        dataBinding.setOriginCallback(listener)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val originSpinner = dataBinding.originSpinner
        val options: List<AppSpinner.Option> = Origin
                .values()
                .mapNotNull {
                    // This when is the lambda's result, so it must be exhaustive. Adding an Origin
                    // constant will not compile until a branch is added here. OPEN_TO_ALL maps to
                    // null and is dropped by mapNotNull.
                    when(it) {
                        Origin.OPEN_TO_ALL -> null
                        Origin.WHITE_OR_CAUCASIAN -> AppSpinner.Option(it.code, R.string.origin_white_or_caucasian)
                        Origin.BLACK_AFRICAN -> AppSpinner.Option(it.code, R.string.origin_black_or_african_origins)
                        Origin.ARAB_OR_MIDDLE_EASTERN -> AppSpinner.Option(it.code, R.string.origin_arab_or_middle_east)
                        Origin.ASIAN -> AppSpinner.Option(it.code, R.string.origin_asian)
                        Origin.HISPANIC_OR_LATINO -> AppSpinner.Option(it.code, R.string.origin_hispanic_or_latino)
                        Origin.OTHERS -> AppSpinner.Option(it.code, R.string.origin_others)
                    }
                }

        originSpinner.options = options
        // The checkbox state is sampled at the moment an option is picked and travels with that
        // event.
        dataBinding.originSpinner.setOnSelectListener { option -> onOriginSelected(option.key, dataBinding.showInProfileCheckBox.isChecked) }
    }

    /**
     * OriginListener declares no methods, so this object only satisfies the binding's callback
     * variable.
     */
    private val listener = object : OriginListener {}

    interface OriginListener

    companion object {
        private fun onOriginSelected(origin: String, isPublic: Boolean) {
            // Builds the field through ProfileFieldBuilder and posts the result to the default
            // bus.
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.OriginValue(origin, isPublic)).build())
        }
    }
}
