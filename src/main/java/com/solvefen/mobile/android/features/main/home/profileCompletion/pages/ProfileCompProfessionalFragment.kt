/*
 * Builds the professional page of profile completion, which has a free-text job and a degree
 * chosen from a spinner, each with its own public flag. The listener passed to the binding and the
 * degree spinner write into two ProfileInfo holders. Each change posts one EventBus event that
 * holds both holders.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ProfessionalInfoBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.internals.enums.DegreeLevel
import org.greenrobot.eventbus.EventBus

class ProfileCompProfessionalFragment : Fragment() {

    private lateinit var dataBinding: ProfessionalInfoBinding

    /**
     * The job value arrives only through onJobChanged, while the degree value comes from the
     * spinner.
     */
    private val jobInfo = ProfileInfo<String>()
    private val degreeInfo = ProfileInfo<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ProfessionalInfoBinding.inflate(inflater, container, false)
        dataBinding.setListener(professionalListener)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LEVEL_OPEN_TO_ALL is left out. Unlike the other pages, the label's resource name is the
        // entry's value itself with no prefix, and getIdentifier returns 0 when no string has that
        // name.
        dataBinding.degreeSpinner.options = DegreeLevel.values().mapNotNull {
            if (it == DegreeLevel.LEVEL_OPEN_TO_ALL)
                null
            else AppSpinner.Option(
                key = it.value,
                title = requireContext().resources.getIdentifier(
                    "string/${it.value}",
                    null,
                    requireContext().packageName
                )
            )
        }
        dataBinding.degreeSpinner.setOnSelectListener {
            degreeInfo.value = it.key
            postProfileUpdate()
        }
    }

    private val professionalListener = object : ProfessionalListener {
        override fun onDegreeVisibilityChanged(isPublic: Boolean) {
            degreeInfo.isPublic = isPublic
            postProfileUpdate()
        }

        override fun onJobVisibilityChanged(isPublic: Boolean) {
            jobInfo.isPublic = isPublic
            postProfileUpdate()
        }

        // Posts on every call, so each job change the layout reports produces its own event.
        override fun onJobChanged(job: String) {
            jobInfo.value = job
            postProfileUpdate()
        }
    }

    /**
     * Both holders go into every event, so subscribers see job and degree together even when only
     * one of them changed.
     */
    private fun postProfileUpdate() {
        EventBus
            .getDefault()
            .post(ProfileAction.ProfileFieldBuilder(
                ProfileAction.ProfessionalValue(
                    jobInfo,
                    degreeInfo
                )
            ).build())
    }

    interface ProfessionalListener {
        fun onDegreeVisibilityChanged(isPublic: Boolean)
        fun onJobVisibilityChanged(isPublic: Boolean)
        fun onJobChanged(job: String)
    }
}
