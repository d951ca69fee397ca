/*
 * Edits whether the user wants to have children, through a spinner of FamilyPlan options and a
 * public-visibility checkbox. onCreateView inflates the shared edit layout with this page's title,
 * and onDestroyView releases it. onViewCreated attaches the loading, error and update-success
 * observers, then lists every FamilyPlan except OPEN_TO_ALL. It then presets the spinner and
 * checkbox from the profile's wantToHaveChildren and hooks up the select, toggle and save
 * listeners.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.FamilyFragmentBase
import app.profile.callbacks.FamilyObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.FamilyPlan
import resources.ResourceIdResolver

class ModProfileFamilyFragment : FamilyFragmentBase() {

    /**
     * Valid between onCreateView and onDestroyView only.
     */
    @JvmField

    var binding: ModifyProfileInfoBinding? = null
    @JvmField
    var selectedValue: String? = null

    lateinit var options: List<AppSpinner.Option>

    val viewModel: EditProfileViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_do_i_want_to_have_children)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the int argument selects which of the observer's handlers runs
        viewModel.isLoading.observe(viewLifecycleOwner, FamilyObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, FamilyObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, FamilyObserver(this, 2))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(view, 1))


        // Titles come from "family_plan_" plus the enum value, while the option key stays the bare
        // value, so selectedValue holds the bare value.
        options = FamilyPlan.entries.filter { it != FamilyPlan.OPEN_TO_ALL }.map {
            AppSpinner.Option(
                key = it.value,
                title = ResourceIdResolver.resolve( "family_plan_${it.value}", requireContext())
            )
        }


        binding!!.spinner.apply {
            hint = R.string.hint_want_to_have_children
            // Without the qualifier, options inside apply would refer to the spinner's property.
            options = this@ModProfileFamilyFragment.options
        }

        viewModel.getProfile()?.let {
            it.wantToHaveChildren?.let { ci ->
                selectedValue = ci.value
                binding!!.checkboxShowInProfile.isChecked = ci.isPublic
                // A stored value missing from options leaves the spinner unselected, though
                // selectedValue and the checkbox already reflect it.
                val option = options.find { op -> op.key == selectedValue }
                if (option != null) {
                    binding!!.spinner.setOptionAsSelected(option)
                }
            }
        }

        // selectedValue tracks the latest pick, and the save button is enabled or disabled from
        // whether it is non-null.
        binding!!.spinner.setOnSelectListener {
            selectedValue = it.key
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave, selectedValue != null)
        }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }

}
