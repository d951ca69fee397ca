/*
 * Shows a two-column grid of selectable languages and a "required" checkbox, both seeded from the
 * navigation arguments. The view model's loading, success and error streams are observed through
 * LanguageFragmentObserver instances told apart by the indices 0, 1 and 2. Selection changes drive
 * the register button's enabled state and opacity. The binding exists only between onCreateView
 * and onDestroyView, and every view access relies on that window.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import databinding.FragmentPrefUpdateLanguageBinding
import app.onboarding.LanguageAdapter
import app.preference.pages.BackClickListener
import app.preference.pages.HiltLanguageFragment
import app.preference.pages.LanguageFragmentObserver
import app.preference.pages.PrefUpdateLanguageFragmentArgs
import app.toggle.CheckedToggleListener
import report.FragmentClickListener

internal class PrefUpdateLanguageFragment : HiltLanguageFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses in onViewCreated and
     * setUpdateButtonEnabled throw outside that window.
     */
    @JvmField var binding: FragmentPrefUpdateLanguageBinding? = null
    @get:JvmName("getPreferenceViewModel") internal val viewModel by viewModels<PrefUpdateViewModel>()
    val navArgs by navArgs<PrefUpdateLanguageFragmentArgs>()
    lateinit var adapter: LanguageAdapter
    @JvmField var requiredChecked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from the nav arguments and follows the checkbox; the selection listener compares
        // it with navArgs.required.
        requiredChecked = navArgs.required
        // Created once per fragment instance, so a recreated view reattaches this same adapter in
        // onViewCreated.
        adapter = LanguageAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrefUpdateLanguageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so a later setUpdateButtonEnabled
        // call fails on binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loading.observe(viewLifecycleOwner, LanguageFragmentObserver(this, 0))
        viewModel.success.observe(viewLifecycleOwner, LanguageFragmentObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, LanguageFragmentObserver(this, 2))

        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.adapter = adapter

        val languages = navArgs.languages
        adapter.selectByCodes(languages)
        // The update button stays enabled while something is selected or the "required" flag was changed
        adapter.selectionListener = {
            val hasSelection = it.isNotEmpty() || requiredChecked != navArgs.required
            setUpdateButtonEnabled(hasSelection)
        }

        // The state is set before the listener is attached, so restoring it does not fire
        // CheckedToggleListener.
        binding!!.checkboxRequired.isChecked = requiredChecked
        binding!!.checkboxRequired.setOnCheckedChangeListener(CheckedToggleListener(this))

        binding!!.buttonBack.setOnClickListener(BackClickListener(view, 1))
        binding!!.buttonRegister.setOnClickListener(FragmentClickListener(this))
    }

    fun setUpdateButtonEnabled(enabled: Boolean) {
        binding!!.buttonRegister.isEnabled = enabled
        // A disabled button is dimmed to 30% opacity, for example false gives alpha 0.3f and true
        // restores 1f.
        binding!!.buttonRegister.alpha = if (enabled) 1f else 0.3f
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
