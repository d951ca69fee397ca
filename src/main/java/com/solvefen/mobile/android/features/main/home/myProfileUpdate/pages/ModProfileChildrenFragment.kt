/*
 * Edits the profile's children plan through a spinner and a show-in-profile checkbox, reusing a
 * generic info binding whose title is set in code. After the view is created, three view-model
 * LiveData are observed with ProfileObserver2 at indices 0 to 2. The spinner options are built
 * from ChildrenPlan, and the stored plan and its public flag are preselected. selectedChildrenPlan
 * holds the current choice, which the selection listener updates while enabling the save button.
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
import com.solvefen.mobile.android.internals.enums.ChildrenPlan
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.ChildrenFragmentBase
import app.profile.callbacks.ProfileObserver2
import resources.ResourceIdResolver
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.NavigationClickListener
import chat.list.SnackbarHelper

class ModProfileChildrenFragment : ChildrenFragmentBase() {

    val viewModel: EditProfileViewModel by viewModels()
    @JvmField
    var binding: ModifyProfileInfoBinding? = null

    /**
     * Holds the key of the current choice, or null until the profile or the user supplies one.
     */
    @JvmField
    var selectedChildrenPlan: String? = null
    /**
     * Assigned in onViewCreated before the spinner and the preselection read it.
     */
    lateinit var options : List<AppSpinner.Option>

    companion object {
        const val INITIAL_STATE = 0
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding?.apply {
            textViewTitle.setText(R.string.edit_profile_my_do_i_have_children)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            viewModel.isLoading.observe(
            viewLifecycleOwner,
            ProfileObserver2(this, 0)
        )
        viewModel.isError.observe(
            viewLifecycleOwner,
            ProfileObserver2(this, 1)
        )
        viewModel.isUpdateSuccess.observe(
            viewLifecycleOwner,
            ProfileObserver2(this, 2)
        )

        binding!!.buttonBack.setOnClickListener(
            NavigationClickListener(
                view,
                27
            )
        )

        // mapNotNull drops OPEN_TO_ALL and keeps the order of ChildrenPlan.values(); a plan whose
        // value is "x" gets the string resource named "children_plan_x", looked up by name at
        // runtime.
        options = ChildrenPlan.values().mapNotNull { plan ->
            if(plan != ChildrenPlan.OPEN_TO_ALL){
                AppSpinner.Option(
                    key = plan.value,
                    title = ResourceIdResolver.getResourceId("children_plan_" + plan.value, requireContext())
                )
            }else{
                null
            }
        }

        binding!!.spinner.hint = R.string.hint_has_children
        binding!!.spinner.options = options

        viewModel.getProfile()?.let { profile ->
            profile.hasChildren?.let { hasChildren ->
                selectedChildrenPlan = hasChildren.value
                binding!!.checkboxShowInProfile.setChecked(hasChildren.isPublic)
                // find returns the first option with that key, or null, in which case the spinner
                // is left unselected.
                val selectedOption = options.find { it.key == selectedChildrenPlan }
                if(selectedOption != null){
                    binding!!.spinner.setOptionAsSelected(selectedOption)
                }
            }
        }

        binding!!.spinner.setOnSelectListener {
            selectedChildrenPlan = it.key
            // Save is enabled exactly when the chosen option's key is non-null.
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave, selectedChildrenPlan != null)
        }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(
            CheckedToggleListener(this)
        )

        binding!!.buttonSave.setOnClickListener(
            ClickDispatcher(this)
        )
    }
}
