/*
 * Lets the user pick a degree level and a required flag. The register button is enabled only when
 * a choice differs from the stored values passed in the navigation arguments. `onCreate` seeds
 * `isRequired` from those arguments, and `onCreateView` creates the binding that `onDestroyView`
 * clears. `onViewCreated` watches the view model's loading, success and error streams, fills the
 * spinner and preselects the stored degree. Clicks on the register button go to
 * `FragmentClickListener`.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.internals.enums.DegreeLevel
import app.profile.callbacks.ClickListeners as DefaultButtonPress
import databinding.PrefUpdateDegreeBinding
import report.FragmentClickListener
import resources.ResourceIdResolver
import app.toggle.CheckedToggleListener
import app.preference.pages.DegreeFragmentArgs
import app.preference.pages.DegreeFragmentObserver
import app.preference.pages.HiltDegreeFragment

class PrefUpdateDegreeFragment: HiltDegreeFragment() {

    /**
     * Holds the stored `degree` and `required` values, which every change check compares against.
     */
    val navArgs: DegreeFragmentArgs by navArgs()

    @get:JvmName("getPreferenceViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()

    /**
     * Non-null only from `onCreateView` until `onDestroyView`, so every `binding!!` here must run
     * inside that window.
     */
    @JvmField var binding: PrefUpdateDegreeBinding? = null

    // Mandatory flag.
    @JvmField var isRequired = DEFAULT_FLAG

    // Has the level changed ?
    var levelChanged = DEFAULT_FLAG

    /**
     * Enables the register button and dims it while disabled.
     */
    fun setRegisterEnabled(enabled: Boolean) {
        // A disabled button is also dimmed to 30% opacity, so the enabled state can be seen.
        binding!!.buttonRegister.apply {
            isEnabled = enabled
            alpha = if (enabled) 1.0f else 0.3f
        }
    }

    // ------------------------------------
    // Fragment lifecycle callbacks.
    // ------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigation arguments are read here, before any view exists, so the checkbox can
        // later start from `isRequired`.
        super.onCreate(savedInstanceState)
        // The required box starts as the stored preference has it.
        isRequired = navArgs.required
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrefUpdateDegreeBinding.inflate(
            inflater, container, false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // Each stream gets its own observer instance, told apart by the numbers 0, 1 and 2.
            loading.observe(viewLifecycleOwner, DegreeFragmentObserver(this@PrefUpdateDegreeFragment, 0))
            success.observe(viewLifecycleOwner, DegreeFragmentObserver(this@PrefUpdateDegreeFragment, 1))
            error.observe(viewLifecycleOwner, DegreeFragmentObserver(this@PrefUpdateDegreeFragment, 2))
        }
        binding!!.apply {
            // Set back listener.
            DefaultButtonPress.setClickAction(
                view, 27, buttonBack)
            checkboxRequired.apply {
                // The checked state is set before the listener is attached, so this initial value
                // does not reach the listener.
                isChecked = isRequired
            }.setOnCheckedChangeListener(CheckedToggleListener(this@PrefUpdateDegreeFragment))
            // The options are every `DegreeLevel` except `LEVEL_OPEN_TO_ALL`, each keyed by
            // `level.value` with a label resolved from that value.
            spinnerDegreeLevel.apply {
                // Do not display the open-to-all option.
                options = DegreeLevel.values().mapNotNull { level ->
                    if (level == DegreeLevel.LEVEL_OPEN_TO_ALL) null
                    else AppSpinner.Option(
                        level.value, ResourceIdResolver.resolve(level.value, requireContext()), null)
                }
            }.setOnSelectListener {
                // Say the stored degree is A. Picking A gives `levelChanged` false, so the button
                // is enabled only if `isRequired` differs from `navArgs.required`. Picking B
                // enables it whatever the flag is.
                levelChanged = navArgs.degree != it.key
                setRegisterEnabled(levelChanged || isRequired != navArgs.required)
            }
            // Set current degree selected option.
            binding!!.spinnerDegreeLevel.apply {
                // Select current level as default.
                options.firstOrNull { it.key == navArgs.degree }?.also { setOptionAsSelected(it) }
            }
            // Registering starts from this listener, which receives the fragment itself.
            buttonRegister.apply {
                setOnClickListener(FragmentClickListener(this@PrefUpdateDegreeFragment))
            }
        }
    }

    companion object {

        /**
         * Initial state of the flags.
         */
        private const val DEFAULT_FLAG = false
        const val DEFAULT_INDEX = 0
    }
}
