/*
 * Lets the user pick a religion for their profile from a spinner and decide whether it is shown
 * publicly. When the view is created, it builds the choices from the Religion enum and preselects
 * the value in the view model's profile. It then hands the back, save and checkbox controls to
 * helper objects that receive this fragment. The shared state is selectedValue and binding, and
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.BaseReligionFragment
import app.profile.callbacks.ReligionObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Religion
import resources.ResourceIdResolver

class ModProfileReligionFragment : BaseReligionFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    private lateinit var options: List<AppSpinner.Option>
    @JvmField
    var selectedValue: String? = null
    @JvmField
    var binding: ModifyProfileInfoBinding? = null
    /**
     * viewModels() scopes this to the fragment, so the profile and LiveData come from this
     * fragment's own instance.
     */
    val viewModel: EditProfileViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_religion)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after the view is gone; any binding!! after
        // this point would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
        // together with binding.
        viewModel.isLoading.observe(viewLifecycleOwner, ReligionObserver(this,0))
        viewModel.isError.observe(viewLifecycleOwner, ReligionObserver(this,1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, ReligionObserver(this,2))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(view,10))
        // OPEN_TO_ALL is left out of the choices. If the profile stores that code, find below
        // returns null, so the spinner keeps no selection while selectedValue still holds the
        // code.
        options = Religion.entries.filter { it != Religion.OPEN_TO_ALL }.map {
            // The label is looked up by resource name, built as "religion_" plus the enum code.
            AppSpinner.Option(it.code, ResourceIdResolver.getResourceId("religion_" + it.code,requireContext()))
        }
        binding!!.spinner.hint = R.string.hint_religion
        binding!!.spinner.options = options
        // The options must already be on the spinner for setOptionAsSelected to match. With no
        // profile or no religion, nothing is preselected and selectedValue stays null.
        viewModel.getProfile()?.religion?.let { value ->
            selectedValue = value.value
            binding!!.checkboxShowInProfile.isChecked = value.isPublic
            val option = options.find { it.key == selectedValue }
            if (option != null) {
                binding!!.spinner.setOptionAsSelected(option)
            }
        }

        // Attached after the preselection above, so the restored value is set by that block rather
        // than by this callback.
        binding!!.spinner.setOnSelectListener { option ->
            selectedValue = option.key
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave,selectedValue!=null)
        }
        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))

    }
}
