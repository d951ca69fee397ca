/*
 * Provides the lifestyle page, with alcohol and tobacco choices that share one option list. Each
 * value and its public flag live in a ProfileInfo that the fragment keeps. A spinner pick updates
 * the value and a binding callback updates the public flag. After either change, publishLifestyle
 * posts a LifestyleValue built from both ProfileInfo objects, so every event reflects the full
 * current state.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ProfileCompLifestyleBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.internals.enums.Consumption
import org.greenrobot.eventbus.EventBus

class ProfileCompLifestyleFragment : Fragment() {

    private lateinit var dataBinding: ProfileCompLifestyleBinding
    /**
     * These objects persist for the fragment's lifetime and collect updates from both the spinners
     * and the public-flag callbacks.
     */
    private val alcoholInfo = ProfileInfo<String>()
    private val tobaccoInfo = ProfileInfo<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = ProfileCompLifestyleBinding.inflate(
            inflater,
            container,
            false
        )
        dataBinding.setListener(listener)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options: List<AppSpinner.Option> = Consumption
            .values()
            .mapNotNull {
                when(it) {
                    // OPEN_TO_ALL is left out of the choices, and every other Consumption constant
                    // becomes an option.
                    Consumption.OPEN_TO_ALL -> null
                    else -> {
                        // The label is looked up by resource name built from the constant's value,
                        // for example "string/consumption_" followed by it.value. getIdentifier
                        // returns 0 when no such string exists.
                        val resourceId = requireContext().resources.getIdentifier("string/consumption_${it.value}", null, requireContext().packageName)
                        AppSpinner.Option(it.value, resourceId)
                    }
                }
            }

        dataBinding.spinnerAlcohol.apply {
            // The same list instance is given to both spinners.
            this.options = options
            setOnSelectListener {
                alcoholInfo.value = it.key
                publishLifestyle(this@ProfileCompLifestyleFragment)
            }
        }

        dataBinding.spinnerTabacco.apply {
            this.options = options
            setOnSelectListener {
                tobaccoInfo.value = it.key
                publishLifestyle(this@ProfileCompLifestyleFragment)
            }
        }
    }

    private val listener = object : LifestyleListener {
        override fun onAlcoholPublicChanged(isPublic: Boolean) {
            alcoholInfo.isPublic = isPublic
            publishLifestyle(this@ProfileCompLifestyleFragment)
        }

        override fun onTobaccoPublicChanged(isPublic: Boolean) {
            tobaccoInfo.isPublic = isPublic
            publishLifestyle(this@ProfileCompLifestyleFragment)
        }
    }

    interface LifestyleListener {
        fun onAlcoholPublicChanged(isPublic: Boolean)
        fun onTobaccoPublicChanged(isPublic: Boolean)
    }

    companion object {
        /**
         * Both infos are read from the fragment each time, so a change to one field still posts
         * the other field's latest value.
         */
        private fun publishLifestyle(fragment: ProfileCompLifestyleFragment) {
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(
                ProfileAction.LifestyleValue(fragment.alcoholInfo, fragment.tobaccoInfo)).build()
            )
        }
    }

}
