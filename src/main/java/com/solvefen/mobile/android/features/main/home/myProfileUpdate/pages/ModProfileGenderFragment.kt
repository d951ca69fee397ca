/*
 * Lets the user pick a gender for the profile by toggling between male and female. onCreate seeds
 * selectedGender from the profile by matching Gender.value, and the binding's gender-changed
 * callback updates it. updateGenderViews shows the choice as button opacity, and the save button
 * state follows whether a gender is selected.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.GenderSettingsBinding
import app.profile.callbacks.BaseGenderFragment
import app.profile.callbacks.ClickListeners
import app.profile.callbacks.JobObserver
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Gender

class ModProfileGenderFragment : BaseGenderFragment() {

    @JvmField

    var binding: GenderSettingsBinding? = null
    /**
     * Null means nothing is selected, including when the profile's value matches no Gender.
     */
    @JvmField
    var selectedGender: Gender? = null
    val viewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedGender = viewModel.getProfile()?.gender?.value?.let { value ->
            Gender.values().firstOrNull { it.value == value }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GenderSettingsBinding.inflate(inflater, container, false)
        // Example: with MALE selected, a radioButtonMale id maps to MALE, which equals the current
        // choice, so the result is null: both buttons drop to 0.3 and save gets false. Any other
        // id maps to null and also clears.
        binding!!.setOnGenderChanged { id: Int ->
            // Choosing the gender that is already selected clears the selection
            this.selectedGender = when (id) {
                R.id.radioButtonMale -> Gender.MALE
                R.id.radioButtonFemale -> Gender.FEMALE
                else -> null
            }.let { if ( it == selectedGender ) { null } else it }
            updateGenderViews(selectedGender)
            SnackbarHelper.setActive(binding!!.saveButton, selectedGender != null)
        }
        // Ties the binding's observations to the view lifecycle rather than the fragment.
        binding!!.lifecycleOwner = this.viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isLoading.observe(viewLifecycleOwner, JobObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, JobObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, JobObserver(this, 2))

        ClickListeners.setClickAction(view, 4, binding!!.backButton)
        binding!!.saveButton.setOnClickListener(ClickDispatcher(this))

        // Shows the gender loaded in onCreate before any user change.
        updateGenderViews(selectedGender)
    }

    /**
     * The chosen button is drawn at full opacity and the other at 0.3; with no choice, both are at
     * 0.3.
     */
    fun updateGenderViews(gender: Gender?) {
        when ( gender ) {
            Gender.MALE -> Pair(1f, .3f)
            Gender.FEMALE -> Pair(.3f, 1f)
            else -> Pair(.3f, .3f)
        }.let {
            binding!!.maleButton.alpha = it.first
            binding!!.femaleButton.alpha = it.second
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
