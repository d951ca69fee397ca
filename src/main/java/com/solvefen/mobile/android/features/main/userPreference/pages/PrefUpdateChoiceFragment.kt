/*
 * Shows a selectable list of choices for one preference and saves the user's selection together
 * with a required flag. onCreate decodes the choices and reads the incoming required flag from the
 * navigation arguments. onViewCreated connects the view model's loading, success and error streams
 * to observers and picks the title from the preference type code. It also restores earlier
 * selections and enables saving only when something is selected or the required flag differs from
 * the argument. The binding exists only between onCreateView and onDestroyView, so every binding
 * access must happen in that window.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.profile.callbacks.ClickListeners
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.common.ChoiceListAdapter
import com.solvefen.mobile.android.internals.enums.PreferenceType
import app.databinding.FragmentPrefUpdateChoiceBinding
import app.preference.pages.ChoiceFragmentArgs
import app.preference.pages.ChoiceFragmentObserver
import app.preference.pages.HiltChoiceFragment
import report.FragmentClickListener
import app.toggle.CheckedToggleListener

class PrefUpdateChoiceFragment : HiltChoiceFragment(){
    @get:JvmName("getPreferenceViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()

    val args: ChoiceFragmentArgs by navArgs()

    lateinit var adapter: ChoiceListAdapter

    @JvmField var binding: FragmentPrefUpdateChoiceBinding? = null

    @JvmField var wasRequired = false

    /**
     * A disabled button is dimmed to 30% opacity. The forced binding access throws if this is
     * called while no view exists.
     */
    fun updateButtonState(enabled: Boolean) {
        binding!!.buttonRegister.isEnabled = enabled
        binding!!.buttonRegister.alpha = if (enabled) 1f else .3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The choices arrive as a JSON string. The TypeToken keeps the generic element type, so
        // Gson builds Choice objects rather than untyped maps.
        val list: List<ChoiceListAdapter.Choice> = Gson().fromJson(
            args.choices,
            object : TypeToken<List<ChoiceListAdapter.Choice>>() {}.type
        )
        // This starts equal to args.required, so the required-flag part of the save condition is
        // initially false.
        wasRequired = args.required
        adapter = ChoiceListAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // The binding is stored before root is returned, so the later lifecycle callbacks can
        // reach the views.
        return FragmentPrefUpdateChoiceBinding.inflate(inflater, container, false).run { binding = this; root }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this point any binding!! access throws, because the views are gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Loading Observer Setup */
        viewModel.loading.observe(viewLifecycleOwner, ChoiceFragmentObserver(this, 0))

        /* Success Observer Setup */
        viewModel.success.observe(viewLifecycleOwner, ChoiceFragmentObserver(this, 1))

        /* Error Observer Setup */
        viewModel.error.observe(viewLifecycleOwner, ChoiceFragmentObserver(this, 2))

        /* Title Setup */
        binding!!.textViewRequiredDescription.text = PreferenceType.values().firstOrNull { it.code == args.prefType }.run {
            // An unknown prefType code makes firstOrNull return null, which selects the general
            // preferences title.
            return@run when(this) {
                PreferenceType.GENDER -> R.string.my_pref_gender
                PreferenceType.AGE -> R.string.my_pref_age
                PreferenceType.DISTANCE -> R.string.my_pref_distance
                PreferenceType.ORIGIN -> R.string.my_pref_origin
                PreferenceType.LANGUAGE -> R.string.my_pref_language
                PreferenceType.HEIGHT -> R.string.my_pref_height
                PreferenceType.FIGURE -> R.string.my_pref_figure
                PreferenceType.DEGREE -> R.string.my_pref_degree
                PreferenceType.ALCOHOL -> R.string.my_pref_alcohol
                PreferenceType.TABACCO -> R.string.my_pref_tabacco
                PreferenceType.RELIGION -> R.string.my_pref_religion
                PreferenceType.CHILDREN -> R.string.my_pref_children
                PreferenceType.FAMILY -> R.string.my_pref_family
                PreferenceType.MARRIAGE -> R.string.my_pref_marriage
                null -> R.string.my_preferences
            }
        }.let { getString(it) }

        /* Choice List Setup */
        binding!!.recyclerView.adapter = adapter

        // Keys with no matching choice are dropped. For example, selected keys a and x with
        // choices a and b select only a.
        args.selectedChoices.mapNotNull { v -> adapter.choices.firstOrNull { it.key == v } }.forEach { adapter.upsertSelection(it) }
        // All rows are redrawn so that the restored selections become visible.
        adapter.notifyItemRangeChanged(0, adapter.choices.size)

        // Saving is only possible with a selection or a changed required flag
        adapter.onChanged = {
            updateButtonState(it.isNotEmpty() || (wasRequired != args.required))
        }

        /* Required Checkbox Setup */
        binding!!.checkboxRequired.isChecked = wasRequired
        // The listener receives the fragment itself, so it can reach the fragment's public fields.
        binding!!.checkboxRequired.setOnCheckedChangeListener(CheckedToggleListener(this))

        /* Back Button Setup */
        ClickListeners.setClickAction(view, 26, binding!!.buttonBack)

        /* Save Button Setup */
        binding!!.buttonRegister.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
