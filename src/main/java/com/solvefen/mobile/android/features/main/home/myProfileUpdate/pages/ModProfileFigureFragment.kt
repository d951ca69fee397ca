/*
 * Builds a profile-edit page where the user picks a body figure from a spinner and decides whether
 * it is shown on their profile. onCreateView inflates the binding and onDestroyView clears it, so
 * the binding is only usable between those two calls. onViewCreated does the setup: it routes the
 * view model's loading, error and update-success data to FigureObserver instances told apart by an
 * integer code. It then builds gender-specific options, preselects the stored figure and hands the
 * toggle and save handling to listeners that receive this fragment.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.profile.callbacks.FigureFragmentBase
import app.profile.callbacks.FigureObserver
import app.profile.callbacks.ViewClickListener
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Figure
import com.solvefen.mobile.android.internals.enums.Gender
import app.databinding.ModifyProfileInfoBinding
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import app.toggle.CheckedToggleListener
import resources.ResourceIdResolver

class ModProfileFigureFragment : FigureFragmentBase() {

    val viewModel: EditProfileViewModel by viewModels()
    @JvmField
    var binding : ModifyProfileInfoBinding? = null
    @JvmField
    var selectedFigure :String ? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var options : List<AppSpinner.Option>

    companion object
    {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_figure)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws, so callbacks must not touch the view once it is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isLoading.observe(viewLifecycleOwner, FigureObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, FigureObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, FigureObserver(this, 2))

        binding!!.buttonBack.setOnClickListener(ViewClickListener(view, 2))

        val user = viewModel.getProfile()
        // A missing gender, or one matching no Gender entry, falls back to MALE. The gender value
        // becomes part of each resource name: a figure value X with gender value Y is looked up as
        // figure_X_Y and figure_X_Y_sub.
        val gender = user?.gender?.value?.let { value ->
            Gender.entries.find { it.value == value }
        } ?: Gender.MALE

        // Each figure except OPEN_TO_ALL becomes an option whose texts are looked up by gender-specific resource names
        options = Figure.entries.filter { it != Figure.OPEN_TO_ALL }
            .map { figure -> figure.value to "figure_"+figure.value+ "_"+gender.value }
            .map { (key, base) ->
                Triple(key,base,"${base}_sub")
            }.map { (key, base, subKey) ->
                Triple(key, ResourceIdResolver.getResourceId(base, requireContext()), ResourceIdResolver.getResourceId(subKey, requireContext()))
            }.map { (key, textResId, subTextResId) ->
                AppSpinner.Option(key = key, title = textResId, subTitle = subTextResId)
            }

        binding!!.spinner.hint = R.string.hint_select_figure
        binding!!.spinner.options = options

        // The checkbox takes the stored isPublic flag. If the stored value matches no option, for
        // example OPEN_TO_ALL, which is filtered out, selectedFigure is still set but the spinner
        // shows nothing selected.
        viewModel.getProfile()?.figure?.let { figure ->
            selectedFigure = figure.value
            binding!!.checkboxShowInProfile.isChecked = figure.isPublic
            val option = options.find { it.key == selectedFigure }
            option?.let { opt -> binding!!.spinner.setOptionAsSelected(opt) }
        }

        // Each pick overwrites selectedFigure, and the save button is enabled only while it is
        // non-null.
        binding!!.spinner.setOnSelectListener { option -> this.selectedFigure = option.key
             SnackbarHelper.setEnabled(binding!!.buttonSave, selectedFigure != null)
         }

        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }
}
