/*
 * Edit page for the alcohol-consumption entry of the user's profile. onViewCreated registers
 * AlcoholObserver instances on the view model's loading, error and update-success LiveData, fills
 * the spinner from Consumption, and preloads the saved choice and its show-in-profile flag.
 * Checkbox changes go to CheckedToggleListener and save clicks to ClickDispatcher, both given this
 * fragment, while selectedValue and the checkbox carry the user's current choice between those
 * handlers.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Consumption
import app.databinding.ModifyProfileInfoBinding
import chat.list.setVisible
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.NavigationClickListener
import app.profile.callbacks.AlcoholFragmentBase
import app.profile.callbacks.AlcoholObserver
import app.toggle.CheckedToggleListener
import resources.ResourceIdResolver

class ModProfileAlcoholFragment : AlcoholFragmentBase() {

    @JvmField
    var binding: ModifyProfileInfoBinding? = null

    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var options: List<AppSpinner.Option>
    /**
     * Key of the current choice, first from the stored profile and then from each spinner pick.
     */
    @JvmField
    var selectedValue: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)

        binding!!.textViewTitle.setText(R.string.edit_profile_my_alcohol)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // binding is nulled; the int tells the three observers apart.
        viewModel.isLoading.observe(viewLifecycleOwner, AlcoholObserver(this, 0))

        viewModel.isError.observe(viewLifecycleOwner, AlcoholObserver(this, 1))

        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, AlcoholObserver(this, 2))

        binding!!.buttonBack.setOnClickListener(
            NavigationClickListener(view, 25)
        )

        val consumptions = mutableListOf<AppSpinner.Option>()

        for (consumption in Consumption.values()) {
            // OPEN_TO_ALL is left out, and every other Consumption becomes an option keyed by its
            // value, titled by the resource named consumption_ plus that value.
            if (consumption != Consumption.OPEN_TO_ALL) {
                val titleRes: Int = ResourceIdResolver.getIdentifier(
                    resource = "consumption_${consumption.value}",
                    context = requireContext()
                )

                consumptions.add(AppSpinner.Option(key = consumption.value, title = titleRes))
            }
        }

        options = consumptions

        binding!!.spinner.hint = com.solvefen.mobile.android.R.string.hint_select_your_consumption

        binding!!.spinner.options = options

        val profile = viewModel.getProfile()

        profile?.lifestyleAlcohol?.let { section ->
            selectedValue = section.value
            binding!!.checkboxShowInProfile.isChecked = section.isPublic

            // A stored value with no matching option, such as OPEN_TO_ALL's, leaves the spinner on
            // its hint while selectedValue still holds that value.
            options.find { it.key == selectedValue }
                ?.let {
                    binding!!.spinner.setOptionAsSelected(it)
                }
        }

        binding!!.spinner.setOnSelectListener {
            selectedValue = it.key
            // The save button appears once a pick with a non-null key is made.
            binding!!.buttonSave.setVisible(selectedValue != null)
        }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(
            CheckedToggleListener(this)
        )

        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        const val ZERO = 0
        const val defaultIndex = 0
    }
}
