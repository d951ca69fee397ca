/*
 * Lets the user pick their origin from a spinner and choose whether it is shown on the profile.
 * onCreateView inflates and binds the layout, and onDestroyView drops the binding. onViewCreated
 * wires view-model observers, builds the spinner options, prefills from the stored profile and
 * attaches listeners. selectedOrigin holds the current choice, set first from the profile and then
 * by each spinner pick.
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
import com.solvefen.mobile.android.internals.enums.Origin
import app.databinding.ModifyProfileInfoBinding
import app.profile.callbacks.BaseOriginFragment
import app.profile.callbacks.OriginObserver
import app.profile.callbacks.ViewClickListener
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.setActive
import resources.ResourceIdResolver

class ModProfileOriginFragment : BaseOriginFragment() {
 private var _binding: ModifyProfileInfoBinding? = null
 /**
  * Valid only between onCreateView and onDestroyView; it throws elsewhere because _binding is
  * null.
  */
 val binding get() = _binding!!
val viewModel: EditProfileViewModel by viewModels()
    @JvmField
    var selectedOrigin: String? = null

    companion object {
        const val defaultIndex = 0
    }

override fun onCreateView(
 inflater: LayoutInflater,
 container: ViewGroup?,
 savedInstanceState: Bundle?
 ): View {
    val view = inflater.inflate(R.layout.fragment_modify_profile_origin, container, false)

    _binding = ModifyProfileInfoBinding.bind(view)

    return binding.root
}

override fun onDestroyView() {
 super.onDestroyView()
    // Null out the binding instance
    _binding = null
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewLifecycleOwner = viewLifecycleOwner
    viewModel.isLoading.observe(viewLifecycleOwner, OriginObserver(this, 0))
    viewModel.isError.observe(viewLifecycleOwner, OriginObserver(this, 1))
    viewModel.isUpdateSuccess.observe(viewLifecycleOwner, OriginObserver(this, 2))

    // One option per Origin except OPEN_TO_ALL, keyed by its code and labelled by the string
    // resource named origin_<code>; a code x resolves origin_x.
    val options = Origin.values()
        .filter { it != Origin.OPEN_TO_ALL }
        .map{ AppSpinner.Option(it.code, ResourceIdResolver.resolveString("origin_${it.code}", requireContext())) }

    val origin = viewModel.getProfile()?.origin

    // Without a stored origin, selectedOrigin stays null and the check box keeps its layout
    // default.
    if(origin != null){
        val originValue = origin.value
        selectedOrigin = originValue

        binding.checkboxShowInProfile.isChecked = origin.isPublic

    }

    binding.buttonBack.setOnClickListener(ViewClickListener(view, 9))
    binding.spinner.options = options
    // The stored code is looked up among the options; a code with no option, such as
    // OPEN_TO_ALL's, leaves the spinner without a selection.
    val selected = options.firstOrNull{it.key == selectedOrigin}
    if(selected != null){
        binding.spinner.setOptionAsSelected(selected)
    }
    // Each pick stores its key and enables Save when that key is non-null.
    binding.spinner.setOnSelectListener {
        selectedOrigin = it.key
        binding.buttonSave.setActive(selectedOrigin != null)
    }
    // Check box and Save listeners are attached after the prefill, so setting isChecked above
    // fires no listener.
    binding.checkboxShowInProfile.setOnCheckedChangeListener(CheckedToggleListener(this))
    binding.buttonSave.setOnClickListener(ClickDispatcher(this))

}
}
