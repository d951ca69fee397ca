/*
 * Lets the user pick one of three gender preferences with mutually exclusive radio buttons, and
 * enables the register button only when the on-screen choice differs from the stored one. onCreate
 * turns the navigation argument into selectedGender. onViewCreated copies it into pendingGender
 * and paints the buttons through updateSelection. Clicks go to GenderFragmentClickListener objects
 * built with this fragment and an integer each. The view model's loading, success and error
 * streams are observed only while the view exists, which is the same window in which binding is
 * non-null.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui3.RecordPermissionCallback
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.GenderPreference
import chat.list.SnackbarHelper
import app.preference.pages.GenderFragmentArgs
import app.preference.pages.GenderFragmentClickListener
import app.preference.pages.HiltGenderFragment
import app.profile.callbacks.ClickListeners.setClickAction
import viewbindings.PrefUpdateGenderBinding as ModifyProfileAudioBinding

class PrefUpdateGenderFragment : HiltGenderFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! here throws if it runs
     * outside that window.
     */
    @JvmField var binding: ModifyProfileAudioBinding? = null

    @get:JvmName("getViewModel") internal val viewModel: PrefUpdateViewModel by viewModels()
    val args: GenderFragmentArgs by navArgs()
    /**
     * The stored preference; null when no GenderPreference value matches args.selectPref.
     */
    var selectedGender: GenderPreference? = null
    /**
     * The choice currently shown; it is compared with selectedGender to decide whether saving is
     * allowed.
     */
    @JvmField var pendingGender: GenderPreference? = null

    /**
     * Shows the given option at full alpha and checks only that button, dimming the other two to
     * 0.3. A null argument dims and unchecks all three. The register button state is then worked
     * out from pendingGender and selectedGender, not from the argument.
     */
    fun updateSelection(selected: GenderPreference?) {
        when (selected) {
            GenderPreference.FEMALE -> {
                binding!!.radioButtonFemale.alpha = 1f
                binding!!.radioButtonMale.alpha = 0.3f
                binding!!.radioButtonBoth.alpha = 0.3f

                binding!!.radioButtonFemale.isChecked = true
                binding!!.radioButtonMale.isChecked = false
                binding!!.radioButtonBoth.isChecked = false
            }

            GenderPreference.MALES -> {
                binding!!.radioButtonFemale.alpha = 0.3f
                binding!!.radioButtonMale.alpha = 1f
                binding!!.radioButtonBoth.alpha = 0.3f

                binding!!.radioButtonFemale.isChecked = false
                binding!!.radioButtonMale.isChecked = true
                binding!!.radioButtonBoth.isChecked = false
            }

            GenderPreference.BOTH -> {
                binding!!.radioButtonFemale.alpha = 0.3f
                binding!!.radioButtonMale.alpha = 0.3f
                binding!!.radioButtonBoth.alpha = 1f

                binding!!.radioButtonFemale.isChecked = false
                binding!!.radioButtonMale.isChecked = false
                binding!!.radioButtonBoth.isChecked = true
            }

            else -> {
                binding!!.radioButtonFemale.alpha = 0.3f
                binding!!.radioButtonMale.alpha = 0.3f
                binding!!.radioButtonBoth.alpha = 0.3f

                binding!!.radioButtonFemale.isChecked = false
                binding!!.radioButtonMale.isChecked = false
                binding!!.radioButtonBoth.isChecked = false
            }
        }

        // Example: stored FEMALE and pending MALES gives enabled; a null pending value, or one
        // equal to the stored value, gives disabled at 0.3 alpha.
        val isChanged = pendingGender != null && pendingGender != selectedGender
        binding!!.buttonRegister.alpha = if (isChanged) 1f else 0.3f
        binding!!.buttonRegister.isEnabled = isChanged
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedValue = args.selectPref
        // find gives the first enum entry whose value matches, or null if none does.
        selectedGender = GenderPreference.values().find { it.value == selectedValue }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_pref_update_gender, container, false)

        binding = ModifyProfileAudioBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so later binding!! calls fail loudly instead of touching a
        // destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When nothing matched, no button is preselected and pendingGender stays null.
        selectedGender?.let { savedGender ->
            pendingGender = savedGender
            // pendingGender equals selectedGender at this point, so the register button starts
            // disabled.
            updateSelection(savedGender)
        }

        setClickAction(view, 29, binding!!.buttonBack)

        binding!!.buttonRegister.setOnClickListener(GenderFragmentClickListener(this, 0))

        binding!!.radioButtonFemale.setOnClickListener(GenderFragmentClickListener(this, 2))

        binding!!.radioButtonMale.setOnClickListener(GenderFragmentClickListener(this, 1))

        binding!!.radioButtonBoth.setOnClickListener(GenderFragmentClickListener(this, 3))

        // Observers are bound to viewLifecycleOwner, so callbacks stop together with the view and
        // its binding.
        viewModel.loading.observe(viewLifecycleOwner, RecordPermissionCallback(this))

        viewModel.success.observe(viewLifecycleOwner, RecordPermissionCallback(view))

        // A snackbar is shown only when getMessage returns non-null text for the current context.
        viewModel.error.observe(viewLifecycleOwner) { e -> e.getMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) } }

    }

    companion object Defaults {
        const val defaultIndex = 0
    }

}
