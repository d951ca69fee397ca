/*
 * Turns the male or female radio choice into two events on the default EventBus. The first is a
 * sticky GenderSelectedEvent, which the appearance page reads for its title and figure options.
 * The second is a profile action carrying the gender as a plain string. The chosen button is shown
 * at full opacity and the other is dimmed.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.GenderBinding
import app.profile.GenderSelectedEvent
import app.profile.ProfileAction
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.Gender
import org.greenrobot.eventbus.EventBus

class ProfileCompGenderFragment : Fragment() {

    lateinit var binding: GenderBinding

    companion object {
        const val initialIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_gender, container, false)
        // For a male or female id, the sticky event is posted before the profile action. Any other
        // id dims both buttons and sends an empty string as the gender. It posts no
        // GenderSelectedEvent, so the last sticky gender stays in place.
        binding.setOnGenderChanged { id ->
            val gender = when (id) {
                R.id.radioButtonMale -> {
                    Gender.MALE.apply {
                        updateButtonAlpha(this)
                        EventBus.getDefault().postSticky(GenderSelectedEvent(this));
                    }
                    "male"
                }
                R.id.radioButtonFemale -> {
                    Gender.FEMALE.apply {
                        updateButtonAlpha(this)
                        EventBus.getDefault().postSticky(GenderSelectedEvent(this));
                    }
                    "female"
                }
                else -> {
                    updateButtonAlpha(null)
                    ""
                }
            }

            //post profile action
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.GenderValue(gender)).build())
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The selected button is set to 1.0 alpha and the other to 0.3. A null gender sets both to
     * 0.3.
     */
    private fun updateButtonAlpha(gender: Gender?) {
        when (gender) {
            Gender.MALE -> {
                binding.femaleButton.alpha = 0.3f
                binding.maleButton.alpha = 1.0f
            }
            Gender.FEMALE -> {
                binding.femaleButton.alpha = 1.0f
                binding.maleButton.alpha = 0.3f
            }
            null -> {
                binding.femaleButton.alpha = 0.3f
                binding.maleButton.alpha = 0.3f
            }
        }
    }
}
