/*
 * Lets the user pick a civil status for their profile from a spinner and mark it public with a
 * checkbox. onCreateView inflates the shared edit layout and sets the title. onViewCreated then
 * attaches the view model's LiveData observers, builds the options, preselects the stored value
 * and installs the listeners, in that order. The fragment itself is passed to each observer, to
 * the checkbox listener and to the save-button dispatcher.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.CivilStatusFragmentBase
import app.profile.callbacks.CivilStatusObserver
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.NavigationClickListener
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.CivilStatus
import resources.ResourceIdResolver

class ModProfileCivilStatusFragment : CivilStatusFragmentBase() {

    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! below relies on
     * running inside that window.
     */
    @JvmField

    var binding: ModifyProfileInfoBinding? = null
    @JvmField
    var selectedValue: String? = null

    /**
     * Set in onViewCreated before the spinner setup and the profile lookup read it; reading it any
     * earlier throws.
     */
    lateinit var options: List<AppSpinner.Option>

    /**
     * by viewModels() scopes the view model to this fragment and creates it lazily on first use,
     * which is the first observe call.
     */
    val viewModel: EditProfileViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_marital_status)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the int argument selects which of the observer's handlers runs
        viewModel.isLoading.observe(viewLifecycleOwner, CivilStatusObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, CivilStatusObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, CivilStatusObserver(this, 2))
        binding!!.buttonBack.setOnClickListener(NavigationClickListener(view, 29))

        // OPEN_TO_ALL is not offered. Each option keeps the raw enum value as its key, but its
        // title is looked up under "civil_status_" plus that value.
        options = CivilStatus.entries.filter { it != CivilStatus.OPEN_TO_ALL }.map {
                    val key = "civil_status_${it.value}"
                    AppSpinner.Option(
                        key = it.value,
                        title = ResourceIdResolver.resolve(key, requireContext())
                    )
                }

        binding!!.spinner.apply {
            hint = R.string.hint_civil_status
            // The qualifier is needed because inside apply a bare options would name the spinner's
            // own property.
            options = this@ModProfileCivilStatusFragment.options
        }

        viewModel.getProfile()?.let {
            it.civilStatus?.let { ci ->
                selectedValue = ci.value
                binding!!.checkboxShowInProfile.isChecked = ci.isPublic
                // When the stored value matches no option, such as one filtered out above, nothing
                // is preselected, yet selectedValue and the checkbox are still set.
                val option = options.find { op -> op.key == selectedValue }
                if (option != null) {
                    binding!!.spinner.setOptionAsSelected(option)
                }
            }
        }

        binding!!.spinner.setOnSelectListener {
            selectedValue = it.key
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave, selectedValue != null)
        }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }

}
