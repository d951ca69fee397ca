/*
 * Edits the profile's hobbies. A flexbox list with vertical scrolling turned off shows every
 * Hobby, with the profile's saved hobby codes preselected. Changes to the selection set the save
 * button's state. A separate text field, bound through setLimitListener, stores free text in
 * hobbiesText and dims or enables the share button. Four view-model LiveData streams get a
 * HobbiesObserver tagged 0 to 3, and the share and save buttons get a HobbiesClickListener tagged
 * 0 and 1.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LimitEditorBinding
import app.onboarding.HobbyAdapter
import app.profile.callbacks.BaseHobbiesFragment
import app.profile.callbacks.HobbiesClickListener
import app.profile.callbacks.HobbiesObserver
import app.profile.callbacks.ClickListeners
import chat.list.setSaveButtonEnabled
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.Hobby

class ModProfileHobbiesFragment : BaseHobbiesFragment() {

    private var _binding: LimitEditorBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HobbyAdapter

    val viewModel: EditProfileViewModel by viewModels()

    @JvmField
    var hobbiesText = DEFAULT_HOBBIES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LimitEditorBinding.inflate(inflater, container, false)
        // The anonymous subclass overrides canScrollVertically() to always return false, changing this layout
        // manager's behaviour for the hobby list.
        binding.recyclerView.layoutManager = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.setLimitListener {
            hobbiesText = it

            // handle send button
            binding.shareButton.alpha = if (hobbiesText.isBlank()) 0.3f else 1f
            binding.shareButton.isEnabled = !hobbiesText.isBlank()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.isLoading.observe(viewLifecycleOwner, HobbiesObserver(this, 0))
        viewModel.isHobbySuggestionSending.observe(viewLifecycleOwner, HobbiesObserver(this, 1))
        viewModel.isError.observe(viewLifecycleOwner, HobbiesObserver(this, 2))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, HobbiesObserver(this, 3))

        // Each saved code is matched against Hobby.code, and codes with no matching Hobby are
        // dropped; for example, one known and one unknown code yield a single preselected Hobby.
        viewModel.getProfile()?.hobbies?.value?.mapNotNull {
            Hobby.values().firstOrNull { hobby -> hobby.code == it }
        }.apply {
            adapter = HobbyAdapter(Hobby.values(), this ?: emptyList())
            binding.recyclerView.adapter = adapter
        }

        // Must come after the adapter is assigned above; the save button's state follows whether
        // the current selection is non-empty.
        adapter.apply {
            onSelectionChanged = {
                binding.saveButton.setSaveButtonEnabled(it.isNotEmpty())
            }
        }

        ClickListeners.setClickAction(view, 6, binding.backButton)

        binding.run {
            shareButton.setOnClickListener(HobbiesClickListener(this@ModProfileHobbiesFragment, 0))
            saveButton.setOnClickListener(HobbiesClickListener(this@ModProfileHobbiesFragment, 1))
        }
    }

    companion object {
        const val DEFAULT_HOBBIES = ""
    }

}
