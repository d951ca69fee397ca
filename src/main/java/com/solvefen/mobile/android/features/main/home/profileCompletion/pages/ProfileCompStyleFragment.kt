/*
 * Builds the style page of profile completion: a single spinner for choosing a style, plus a
 * public toggle. The chosen key and its visibility live in one ProfileInfo holder, and a change to
 * either one posts an EventBus event containing that holder. The spinner options are built once
 * per fragment instance and then reused.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ProfileCompStyleBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.internals.enums.Style
import org.greenrobot.eventbus.EventBus
import resources.toResourceId

class ProfileCompStyleFragment : Fragment() {

    private lateinit var dataBinding: ProfileCompStyleBinding

    private val styleInfo = ProfileInfo<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ProfileCompStyleBinding.inflate(inflater, container, false)
        dataBinding.setStyleFragment(styleListener)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading value here builds the lazy list the first time. The fragment is attached by this
        // point, so the requireContext call inside the list builder succeeds.
        dataBinding.styleSpinner.options = styleOptions.value
        dataBinding.styleSpinner.setOnSelectListener {
            styleInfo.value = it.key
            postProfileUpdate()
        }
    }

    private val styleListener = object : StyleListener {
        override fun onStyleVisibilityChanged(isPublic: Boolean) {
            styleInfo.isPublic = isPublic
            postProfileUpdate()
        }
    }

    /**
     * Unlike the other pages, no entry is filtered out, and each option also gets a subtitle
     * resource with a _sub suffix. For example, code "abc" uses style_abc and style_abc_sub. The
     * list is cached for the fragment's lifetime, so a recreated view reuses the resource ids
     * already resolved.
     */
    private val styleOptions = lazy {
        Style.values().map {
            val context = requireContext()
            AppSpinner.Option(
                it.code,
                "style_${it.code}".toResourceId(context),
                "style_${it.code}_sub".toResourceId(context)
            )
        }
    }

    private fun postProfileUpdate() {
        EventBus
            .getDefault()
            .post(ProfileAction.ProfileFieldBuilder(ProfileAction.StyleValue(styleInfo)).build())
    }

    /**
     * Passed to the layout through setStyleFragment, whose visibility control calls it.
     */
    interface StyleListener {
        fun onStyleVisibilityChanged(isPublic: Boolean)
    }
}
