/*
 * Lets the user edit the languages shown on their profile. It offers a two-column grid of known
 * languages, plus one free-text entry that the first check box enables, while the second check box
 * holds the public flag. The binding exists from onCreateView to onDestroyView. onViewCreated
 * wires observers, builds the adapter and prefills from the stored profile, and every grid
 * selection or text change reruns updateSaveButton.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.LanguageItem
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.KnownLanguage
import app.databinding.SettingsBindingBase
import app.onboarding.LanguageAdapter
import app.profile.callbacks.BaseLanguageFragment
import app.profile.callbacks.CheckedChangeListener
import app.profile.callbacks.ClickListeners
import app.profile.callbacks.LanguageObserver
import app.ui.handlers.ClickDispatcher
import chat.list.setActive

class ModProfileLanguageFragment : BaseLanguageFragment() {
 private var _binding: SettingsBindingBase? = null
 /**
  * Throws outside the window between onCreateView and onDestroyView, because _binding is null
  * there.
  */
 val binding get() = _binding!!
val viewModel: EditProfileViewModel by viewModels()
@JvmField
val selectedLanguage = LanguageItem("")
lateinit var adapter: LanguageAdapter

/**
 * Enables Save only if at least one language would be saved: the grid selections, plus the
 * free-text entry when the first check box is on and its name is not blank. For example, no grid
 * selection, box checked and text "  " gives an empty list, so Save stays inactive. It reads
 * adapter, so it must not run before onViewCreated assigns it.
 */
fun updateSaveButton(){
    // A new list, so adding the free-text entry leaves the adapter's own selection untouched.
    val langs = adapter.selectedLanguages.toMutableList()
    if(binding.firstCheckBox.isChecked && !selectedLanguage.name.isNullOrBlank()){
        langs.add(selectedLanguage)
    }
    binding.saveButton.setActive(langs.isNotEmpty())
}

override fun onCreateView(
 inflater: LayoutInflater,
 container: ViewGroup?,
 savedInstanceState: Bundle?
 ): View {
    _binding = SettingsBindingBase.inflate(inflater, container, false)
    // Each text change stores the typed name and rechecks Save.
    binding.setTextCallback {selectedLanguage.name = it; updateSaveButton() }
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
}

override fun onDestroyView() {
 super.onDestroyView()
    // Null out the binding instance
    _binding = null
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 viewModel.isLoading.observe(viewLifecycleOwner, LanguageObserver(this, 0))
 viewModel.isError.observe(viewLifecycleOwner, LanguageObserver(this, 1))
 viewModel.isUpdateSuccess.observe(viewLifecycleOwner, LanguageObserver(this, 2))
 adapter = LanguageAdapter(requireContext()).apply {
  // Each change in grid selection rechecks Save.
  selectionListener = {
   updateSaveButton()
  }
 }
 binding.recyclerView.adapter = adapter
 binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

 val profileLang = viewModel.getProfile()?.knownLanguage
 val selectedLangs = profileLang?.value
 // Prefilling runs only when the profile has a language entry with a non-null list; otherwise both
 // check boxes and the text field keep their layout defaults.
 if (profileLang != null && selectedLangs != null) {
    binding.secondCheckBox.isChecked = profileLang.isPublic

    adapter.selectByCodes(selectedLangs.map { it.code }.toTypedArray())
    val knownCodes = KnownLanguage.values().map { it.code }
    // A language outside the known list goes into the free-text field
    val selectedOtherLanguage = selectedLangs.firstOrNull { it.code !in knownCodes}
    binding.inputEditText.setText(selectedOtherLanguage?.name)
    binding.firstCheckBox.isChecked = selectedOtherLanguage != null
    binding.inputEditText.isEnabled = selectedOtherLanguage != null
    binding.inputEditText.alpha = if (selectedOtherLanguage != null) 1.0f else 0.3f
 }

 // Listeners are attached after prefilling, so setting isChecked above fires none of them.
 binding.secondCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
 binding.firstCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
 ClickListeners.setClickAction(view, 8, binding.backButton)
 binding.saveButton.setOnClickListener(ClickDispatcher(this))

}
}
