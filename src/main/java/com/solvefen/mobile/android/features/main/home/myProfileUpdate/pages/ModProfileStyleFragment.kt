/*
 * Lets the user pick a style for their profile from a spinner and decide whether it is shown
 * publicly. On view creation it turns every Style entry into a spinner option and preselects the
 * style held in the view model's profile. It then passes the back, save and checkbox controls to
 * helpers built around this fragment. Those helpers share selectedValue and binding with it, and
 * binding exists only while the view does.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.StyleFragmentHiltBase
import app.profile.callbacks.StyleObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Style
import resources.ResourceIdResolver

class ModProfileStyleFragment : StyleFragmentHiltBase() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onViewCreated; it is lateinit, so any earlier read throws.
     */
    private lateinit var options: List<AppSpinner.Option>
    @JvmField
    var selectedValue: String? = null
    @JvmField
    var binding: ModifyProfileInfoBinding? = null
    /**
     * viewModels() gives a ViewModel scoped to this fragment.
     */
    val viewModel: EditProfileViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModifyProfileInfoBinding.inflate(inflater, container, false)
        binding!!.textViewTitle.setText(R.string.edit_profile_my_style)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the binding!! calls assume they run only while it is set.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, StyleObserver(this,0))
        viewModel.isError.observe(viewLifecycleOwner, StyleObserver(this,1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, StyleObserver(this,2))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(view,11))
        // Unlike the religion and tobacco pages, no entry is filtered out, so every Style value is
        // selectable.
        options = Style.entries.map { style ->
            AppSpinner.Option(style.code, ResourceIdResolver.getResourceId("style_" + style.code,requireContext()))
        }
        binding!!.spinner.hint = R.string.hint_select_style
        binding!!.spinner.options = options
        // Preselects only when a spinner option's key equals the stored value. Otherwise the
        // spinner shows its hint while selectedValue keeps the stored string.
        viewModel.getProfile()?.style?.let { value ->
            selectedValue = value.value
            binding!!.checkboxShowInProfile.isChecked = value.isPublic
            val option = options.find { it.key == selectedValue }
            if (option != null) {
                binding!!.spinner.setOptionAsSelected(option)
            }
        }

        // The save button's enabled state follows whether the chosen key is non-null.
        binding!!.spinner.setOnSelectListener { option ->
            selectedValue = option.key
            SnackbarHelper.setButtonEnabled(binding!!.buttonSave,selectedValue!=null)
        }
        binding!!.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))

    }
}
