/*
 * Edits the profile's height. Text from the bound field is parsed into the height field, and the
 * save button's state is set from whether that value passes isValidHeight. On view creation the
 * profile's stored height and its public flag prefill the text field and checkbox. The loading,
 * error and update-success LiveData each get a HeightObserver tagged 0, 1 and 2. Back, save and
 * checkbox actions receive handlers built with this fragment, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FormBaseBinding
import app.profile.callbacks.BaseHeightFragment
import app.profile.callbacks.HeightObserver
import app.profile.callbacks.ClickListeners
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.isValidHeight
import chat.list.setSaveButtonState
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel

class ModProfileHeightFragment : BaseHeightFragment() {

    private var _binding: FormBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that touches it
     * must run only while the view exists.
     */
    val binding get() = _binding!!

    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Exposed as a plain field for Java callers; it holds the last parsed or prefilled height.
     */
    @JvmField
    var height = DEFAULT_HEIGHT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FormBaseBinding.inflate(inflater, container, false)
        binding.setOnValueChanged {
            // Empty or non-numeric text such as "" or "abc" falls back to DEFAULT_HEIGHT (0),
            // which is then passed to isValidHeight; "175" gives 175.
            height = it.toIntOrNull() ?: DEFAULT_HEIGHT

            binding.buttonSave.setSaveButtonState(height.isValidHeight())
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isLoading.observe(viewLifecycleOwner, HeightObserver(this, 0))

        viewModel.isError.observe(viewLifecycleOwner, HeightObserver(this, 1))

        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, HeightObserver(this, 2))

        // If the profile or its height is null, nothing is prefilled and the field keeps
        // DEFAULT_HEIGHT.
        viewModel.getProfile()?.height?.let { height ->
            binding.showInProfileCheckBox.isChecked = height.isPublic
            height.value?.let { height ->
                this.height = height
                binding.publicEditText.setText(height.toString())
            }
        }

        ClickListeners.setClickAction(view, 5, binding.buttonBack)

        binding.buttonSave.setOnClickListener(
            ClickDispatcher(this)
        )

        binding.showInProfileCheckBox.setOnCheckedChangeListener(
            CheckedToggleListener(this)
        )
    }

    companion object {
        const val DEFAULT_HEIGHT = 0
    }

}
