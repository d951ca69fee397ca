/*
 * Builds the private-life page of profile completion. On this page the user picks religion,
 * children plan, family plan and civil status from spinners, and sets whether each one is public.
 * Four ProfileInfo holders keep each field's current value and visibility. Spinner selections
 * write the values, and the listener passed to the binding writes the visibility flags. After any
 * single change, postProfileUpdate posts one event on the default EventBus that carries all four
 * holders, so subscribers get the whole section rather than only the field that changed.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ProfileCompPrivateLifeBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.internals.enums.ChildrenPlan
import com.solvefen.mobile.android.internals.enums.CivilStatus
import com.solvefen.mobile.android.internals.enums.FamilyPlan
import com.solvefen.mobile.android.internals.enums.Religion
import org.greenrobot.eventbus.EventBus

class ProfileCompPrivateLifeFragment : Fragment() {

    /**
     * Each holder starts empty and is changed in place by the listeners, and these same instances
     * are passed into every event that is posted.
     */
    private val religionInfo = ProfileInfo<String>()
    private val childPlanInfo = ProfileInfo<String>()
    private val familyPlanInfo = ProfileInfo<String>()
    private val civilStatusInfo = ProfileInfo<String>()

    /**
     * Assigned in onCreateView, which runs before onViewCreated, and reading it before that
     * assignment throws because it is lateinit.
     */
    private lateinit var dataBinding: ProfileCompPrivateLifeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ProfileCompPrivateLifeBinding.inflate(inflater, container, false)
        // Hands the listener to the layout so its visibility controls call back into this
        // fragment.
        dataBinding.setProfileFragment(privateLifeListener)
        // Uses the view's lifecycle rather than the fragment's, so bindings stop observing when
        // the view is destroyed even if the fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // OPEN_TO_ALL maps to null and mapNotNull drops it, so it is never offered as the user's
        // own value. For example, a religion with code "abc" becomes an option keyed "abc" whose
        // label comes from the string resource religion_abc.
        dataBinding.religionSpinner.options = Religion.values().mapNotNull {
            if (it == Religion.OPEN_TO_ALL)
                null
            else {
                val code = it.code
                createOption(code, "religion_$code")
            }
        }
        dataBinding.religionSpinner.setOnSelectListener {
            religionInfo.value = it.key
            postProfileUpdate()
        }
        // Same filtering as for religion, but the key comes from each entry's value property and
        // the resource name starts with children_plan_.
        dataBinding.childPlanSpinner.options = ChildrenPlan.values().mapNotNull {
            if (it == ChildrenPlan.OPEN_TO_ALL)
                null
            else {
                val code = it.value
                createOption(code, "children_plan_$code")
            }
        }
        dataBinding.childPlanSpinner.setOnSelectListener {
            childPlanInfo.value = it.key
            postProfileUpdate()
        }
        dataBinding.familyPlanSpinner.options = FamilyPlan.values().mapNotNull {
            if (it == FamilyPlan.OPEN_TO_ALL)
                null
            else {
                val code = it.value
                createOption(code, "family_plan_$code")
            }
        }
        dataBinding.familyPlanSpinner.setOnSelectListener {
            familyPlanInfo.value = it.key
            postProfileUpdate()
        }

        // Civil status follows the same pattern, using the civil_status_ prefix.
        dataBinding.statusSpinner.options = CivilStatus.values().mapNotNull {
            if (it == CivilStatus.OPEN_TO_ALL)
                null
            else {
                val code = it.value
                createOption(code, "civil_status_$code")
            }
        }
        dataBinding.statusSpinner.setOnSelectListener {
            civilStatusInfo.value = it.key
            postProfileUpdate()
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreateView hands it to
     * the binding. Each callback changes only the visibility flag and leaves the selected value as
     * it is.
     */
    private val privateLifeListener = object : PrivateLifeListener {
        override fun onReligionVisibilityChanged(isPublic: Boolean) {
            religionInfo.isPublic = isPublic
            postProfileUpdate()
        }

        override fun onChildPlanVisibilityChanged(isPublic: Boolean) {
            childPlanInfo.isPublic = isPublic
            postProfileUpdate()
        }

        override fun onFamilyPlanVisibilityChanged(isPublic: Boolean) {
            familyPlanInfo.isPublic = isPublic
            postProfileUpdate()
        }

        override fun onCivilStatusVisibilityChanged(isPublic: Boolean) {
            civilStatusInfo.isPublic = isPublic
            postProfileUpdate()
        }
    }

    /**
     * Rebuilds the event from all four holders on every call, so a change to one field resends the
     * other three with their current state, including fields that were never chosen.
     */
    private fun postProfileUpdate() {
        EventBus
            .getDefault()
            .post(ProfileAction.ProfileFieldBuilder(
                ProfileAction.PrivateLifeValue(
                    religionInfo,
                    childPlanInfo,
                    familyPlanInfo,
                    civilStatusInfo
                )
            ).build())
    }

    // Looks up the string resource named by stringName for the option label
    private fun createOption(code: String, stringName: String) = AppSpinner.Option(
        code,
        requireContext().resources.getIdentifier("string/$stringName", null, requireContext().packageName),
        null
    )

    /**
     * Implemented by privateLifeListener and invoked from the layout's bindings when a field's
     * visibility control changes.
     */
    interface PrivateLifeListener {
        fun onReligionVisibilityChanged(isPublic: Boolean)
        fun onChildPlanVisibilityChanged(isPublic: Boolean)
        fun onFamilyPlanVisibilityChanged(isPublic: Boolean)
        fun onCivilStatusVisibilityChanged(isPublic: Boolean)
    }
}
