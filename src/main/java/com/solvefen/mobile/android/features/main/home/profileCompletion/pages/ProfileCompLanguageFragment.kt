/*
 * Provides the language page of profile completion, and reports every change by posting a
 * LanguagesValue event to the default EventBus. The binding receives an anonymous listener that
 * handles the select-all toggle, free-text language entry and the enable toggle. A grid adapter
 * set up in onViewCreated handles taps on individual languages. Both paths report through
 * publishLanguages, so each event carries the adapter's current selection together with the
 * select-all flag.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LanguageSelectBinding
import app.onboarding.LanguageAdapter
import app.profile.ProfileAction
import com.solvefen.mobile.android.data.data.LanguageItem
import org.greenrobot.eventbus.EventBus

class ProfileCompLanguageFragment : Fragment() {

    private lateinit var dataBinding: LanguageSelectBinding
    private lateinit var adapter: LanguageAdapter
    private var selectedLanguage: LanguageItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = LanguageSelectBinding.inflate(
            inflater,
            container,
            false
        )
        // listener is a property initialized when the fragment is constructed, so it is already
        // non-null here even though it is declared further down.
        dataBinding.setViewModel(listener)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // adapter is lateinit and is assigned only here, so listener callbacks that read it depend
        // on onViewCreated having run first.
        adapter = LanguageAdapter(requireContext()).apply {
            setSelectionListener {
                // The select-all state is read from the checkbox at each selection change, so
                // every event carries both values together.
                val selectAll = dataBinding.secondCheckBox.isChecked
                publishLanguages(this@ProfileCompLanguageFragment, it, selectAll)
            }
        }
        dataBinding.languageList.adapter = adapter
        dataBinding.languageList.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    private val listener = object : LanguageListener {
        override fun onSelectAllChanged(selectAll: Boolean) =
            publishLanguages(this@ProfileCompLanguageFragment, adapter.selectedLanguages, selectAll)

        override fun onLanguageEntered(language: String) {
            // The first typed name creates a single item, and later names rename that same
            // instance. This lets selectItem and deselectItem keep referring to one object instead
            // of piling up new entries.
            if (selectedLanguage == null)
                selectedLanguage = LanguageItem("", language)
            else
                selectedLanguage?.name = language
            selectedLanguage?.let { adapter.selectItem(it) }
        }

        override fun onEnabledChanged(enabled: Boolean) {
            // Enabling the input selects the typed language and disabling it deselects it. The
            // input is also dimmed to 0.3 alpha.
            if (enabled) {
                selectedLanguage?.let { adapter.selectItem(it) }
            } else {
                selectedLanguage?.let { adapter.deselectItem(it) }
            }
            dataBinding.searchInput.apply {
                isEnabled = enabled
                alpha = if (enabled) 1.0f else 0.3f
            }
        }
    }

    interface LanguageListener {
        fun onSelectAllChanged(selectAll: Boolean)
        fun onLanguageEntered(language: String)
        fun onEnabledChanged(enabled: Boolean)
    }

    companion object {
        private fun publishLanguages(fragment: ProfileCompLanguageFragment, list: List<LanguageItem>, selectAll: Boolean) {
            // Wraps the list and flag in LanguagesValue, builds it through ProfileFieldBuilder and
            // posts the result to the default bus.
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.LanguagesValue(list, selectAll)).build())
        }
    }
}
