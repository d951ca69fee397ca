/*
 * Shows a language screen whose switch reflects the device locale. When the view is created, it
 * looks up the AppLanguage matching the default locale's language code, sets the switch from that
 * match, and attaches back, toggle and save handlers that each receive this fragment. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.solvefen.mobile.android.features.main.appLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solvefen.mobile.android.internals.enums.AppLanguage
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder
import app.toggle.CheckedToggleListener
import app.toggle.HiltFragment
import app.binding.AppLanguageBinding
import java.util.Locale

class AppLanguageFragment : HiltFragment() {
    companion object {
        const val defaultIndex = 0
        const val defaultState = 0
    }

    @JvmField val viewModelDelegate = viewModels<AppLanguageViewModel>()
    private var _binding: AppLanguageBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @JvmField var selectedLanguage: AppLanguage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AppLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the inflated views be released while the fragment instance
        // is kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays null when no AppLanguage value matches the locale's language code, and the switch
        // is then checked.
        selectedLanguage = AppLanguage.values().find { it.value == Locale.getDefault().language }
        // The switch is on unless the device locale is French
        binding.switchCompat.isChecked = selectedLanguage != AppLanguage.FRENCH
        ButtonClickBinder.bindClick(view, 12, binding.buttonBack)
        binding.switchCompat.setOnCheckedChangeListener(CheckedToggleListener(this))
        binding.buttonSave.setOnClickListener(ClickDispatcher(this))
    }
}
