/*
 * Edits the profile's job text. The bound text listener copies the input into jobText and sets the
 * save button's state from whether that text is non-blank. On view creation the profile's job
 * value and public flag prefill the text field and checkbox. Three view-model LiveData streams get
 * a JobObserver tagged 0 to 2, and cancel, checkbox and save actions receive handlers built with
 * this fragment.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.EditTextBinding
import app.profile.callbacks.BaseJobFragment
import app.profile.callbacks.JobObserver
import app.profile.callbacks.ClickListeners
import app.toggle.CheckedToggleListener
import app.ui.handlers.ClickDispatcher
import chat.list.setSaveButtonState
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel

class ModProfileJobFragment : BaseJobFragment() {

    private var _binding: EditTextBinding? = null
    val binding get() = _binding!!

    val viewModel: EditProfileViewModel by viewModels()

    @JvmField
    var jobText = DEFAULT_JOB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EditTextBinding.inflate(inflater, container, false)
        binding.setListener {
            jobText = it

            // handle save button
            binding.buttonSave.setSaveButtonState(!jobText.isBlank())
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.isLoading.observe(viewLifecycleOwner, JobObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, JobObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, JobObserver(this, 2))

        viewModel.getProfile()?.job?.let { job ->
            jobText = job.value ?: DEFAULT_JOB
            binding.checkbox.isChecked = job.isPublic
            binding.editText.setText(job.value)
        }

        ClickListeners.setClickAction(view, 7, binding.buttonCancel)

        binding.checkbox.setOnCheckedChangeListener(
            CheckedToggleListener(this)
        )

        binding.buttonSave.setOnClickListener(
            ClickDispatcher(this)
        )
    }

    companion object {
        const val DEFAULT_JOB = ""
    }

}
