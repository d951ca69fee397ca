/*
 * Lets the user pick a tobacco consumption level for their profile and decide whether it is shown
 * publicly. When the view is created, it builds spinner options from the Consumption enum and
 * restores the stored choice from the view model's profile. It then attaches the back, save and
 * checkbox controls to helpers built with this fragment. State is shared through selectedValue and
 * binding, and binding is valid only from onCreateView to onDestroyView.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.TabaccoFragmentHiltBase
import app.profile.callbacks.TabaccoObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Consumption
import resources.ResourceIdResolver

class ModProfileTabaccoFragment : TabaccoFragmentHiltBase() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * lateinit and filled in onViewCreated; reading it earlier throws.
     */
    private lateinit var options: List<AppSpinner.Option>
    @JvmField
    var selectedValue: String? = null
    @JvmField
    var binding: ModifyProfileInfoBinding? = null
    /**
     * Scoped to this fragment through viewModels().
     */
    val viewModel: EditProfileViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_tobacco)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, every binding!! access throws, so view work must stay within the view
        // lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered against viewLifecycleOwner, so these observers are removed when the view is
        // destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, TabaccoObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, TabaccoObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, TabaccoObserver(this, 2))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(view, 12))

        // Uses Consumption.value, not a code, both as the option key and in the resource name.
        // OPEN_TO_ALL is excluded, so a stored OPEN_TO_ALL value matches no option and nothing is
        // preselected.
        options = Consumption.entries.filter { it!=Consumption.OPEN_TO_ALL }.map {
                AppSpinner.Option(
                    it.value, ResourceIdResolver.getResourceId(
                        "consumption_" + it.value,
                        requireContext()
                    )
                )
        }
        binding!!.spinner.hint = R.string.hint_select_your_consumption
        binding!!.spinner.options = options
        // With no profile or no lifestyleTabacco, nothing is restored, selectedValue stays null,
        // and the checkbox keeps its layout state.
        viewModel.getProfile()?.lifestyleTabacco?.let { value ->
            selectedValue = value.value
            binding!!.checkboxShowInProfile.isChecked = value.isPublic
            val option = options.find { it.key == selectedValue }
            if (option != null) {
                binding!!.spinner.setOptionAsSelected(option)
            }
        }

        // Set after the preselection, so only later user picks go through this callback.
        binding!!.spinner.setOnSelectListener { option ->
            selectedValue = option.key
            // The enabled state tracks whether the picked key is non-null.
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave, selectedValue != null)
        }
        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))

    }
}
