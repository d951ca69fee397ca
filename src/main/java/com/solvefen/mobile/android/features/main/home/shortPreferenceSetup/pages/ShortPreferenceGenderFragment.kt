/*
 * Shows a three-way gender choice. Each time the binding's listener fires, it restyles the three
 * radio buttons so that at most one is checked and fully opaque. It then posts the chosen
 * GenderPreference's value as a SearchFilter on the default EventBus for any subscriber to pick
 * up.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solvefen.mobile.android.internals.enums.GenderPreference
import app.databinding.GenderPreferenceBinding
import org.greenrobot.eventbus.EventBus
import app.profile.SearchFilter

class ShortPreferenceGenderFragment: Fragment() {
    /**
     * Set in onCreateView, so the listener and root access only work after that call.
     */
    lateinit var dataBinding:GenderPreferenceBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = GenderPreferenceBinding.inflate(inflater, container, false)
        // The listener gets a GenderPreference. WOMEN selects radioFirst, MEN selects radioSecond
        // and BOTH selects radioThird, and the other two are dimmed to alpha 0.3 and unchecked.
        dataBinding.setListener { id ->
            when (id) {
                GenderPreference.BOTH -> {
                    dataBinding.radioFirst.alpha = 0.3f
                    dataBinding.radioSecond.alpha = 0.3f
                    dataBinding.radioThird.alpha = 1f
                    dataBinding.radioFirst.isChecked = false
                    dataBinding.radioSecond.isChecked = false
                    dataBinding.radioThird.isChecked = true
                }
                GenderPreference.WOMEN -> {
                    dataBinding.radioFirst.alpha = 1f
                    dataBinding.radioSecond.alpha = 0.3f
                    dataBinding.radioThird.alpha = 0.3f
                    dataBinding.radioFirst.isChecked = true
                    dataBinding.radioSecond.isChecked = false
                    dataBinding.radioThird.isChecked = false
                }
                GenderPreference.MEN -> {
                    dataBinding.radioFirst.alpha = 0.3f
                    dataBinding.radioSecond.alpha = 1f
                    dataBinding.radioThird.alpha = 0.3f
                    dataBinding.radioFirst.isChecked = false
                    dataBinding.radioSecond.isChecked = true
                    dataBinding.radioThird.isChecked = false
                }
                else -> {
                    dataBinding.radioFirst.alpha = 0.3f
                    dataBinding.radioSecond.alpha = 0.3f
                    dataBinding.radioThird.alpha = 0.3f
                    dataBinding.radioFirst.isChecked = false
                    dataBinding.radioSecond.isChecked = false
                    dataBinding.radioThird.isChecked = false
                }
            }
            // Runs after the visual update for every branch. For example, MEN posts a filter built
            // from GenderValue(MEN.value).
            EventBus.getDefault().post(
                SearchFilter.SearchFilterBuilder(
                    SearchFilter.GenderValue(
                        id.value
                    )
                )
                    .build())

        }
        // Scopes binding observation to the view's lifecycle, so updates stop once the view is
        // destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

}
