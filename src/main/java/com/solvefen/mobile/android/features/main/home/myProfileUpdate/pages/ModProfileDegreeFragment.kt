/*
 * Edits the profile's level of study with one spinner and a checkbox that says whether the value
 * is shown publicly. The layout is shared with the other profile pages; only the title string set
 * in onCreateView tells them apart. In onViewCreated the LiveData observers are attached to the
 * view lifecycle, so they stop when the view is destroyed. The spinner is then filled, preset from
 * the stored profile, and wired so that each pick updates selectedValue.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.DegreeFragmentBase
import app.profile.callbacks.DegreeObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.DegreeLevel
import resources.ResourceIdResolver

class ModProfileDegreeFragment : DegreeFragmentBase() {

    /**
     * Cleared in onDestroyView; any binding!! after that point throws.
     */
    @JvmField

    var binding: ModifyProfileInfoBinding? = null
    @JvmField
    var selectedValue: String? = null

    /**
     * Built fresh in onViewCreated each time the view is recreated.
     */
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
        binding!!.textViewTitle.setText(R.string.edit_profile_my_level_of_study)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the int argument selects which of the observer's handlers runs
        viewModel.isLoading.observe(viewLifecycleOwner, DegreeObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, DegreeObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, DegreeObserver(this, 2))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(view, 0))


        // The title is resolved from the raw enum value itself, with no prefix, and
        // LEVEL_OPEN_TO_ALL is left out of the list.
        options = DegreeLevel.entries.filter { it != DegreeLevel.LEVEL_OPEN_TO_ALL }.map {
            AppSpinner.Option(
                key = it.value,
                title = ResourceIdResolver.resolve(it.value, requireContext())
            )
        }

        binding!!.spinner.apply {
            hint = R.string.hint_select_degree_level
            // Qualified so the fragment's list, not the spinner's own options property, is
            // assigned.
            options = this@ModProfileDegreeFragment.options
        }

        // If getProfile() or its levelOfStudy is null, the spinner stays on its hint and
        // selectedValue stays null.
        viewModel.getProfile()?.let {
            it.levelOfStudy?.let { ci ->
                selectedValue = ci.value
                binding!!.checkboxShowInProfile.isChecked = ci.isPublic
                val option = options.find { op -> op.key == selectedValue }
                if (option != null) {
                    binding!!.spinner.setOptionAsSelected(option)
                }
            }
        }

        // Each pick overwrites selectedValue with the option's key, and the save button state is
        // recomputed from whether that key is non-null.
        binding!!.spinner.setOnSelectListener {
            selectedValue = it.key
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave, selectedValue != null)
        }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }

}
