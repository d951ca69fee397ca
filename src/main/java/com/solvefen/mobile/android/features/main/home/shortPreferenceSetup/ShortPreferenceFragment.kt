/*
 * Builds a four-page preference pager with data binding and fills ShortPreferenceViewModel's
 * preferences from events. The fragment stays registered on the default EventBus from onCreate to
 * onDestroy, so onSearchFilter copies each SearchFilter value into its field and then calls
 * validatePage. The binding lives from onCreateView to onDestroyView. onViewCreated wires the next
 * and back buttons and observes the view model's success and error.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.ShortPreferenceBinding
import app.profile.SearchFilter
import app.ui.handlers.ClickHandler
import app.ui3.DismissAndNavigateListener
import app.ui3.RecordPermissionCallback
import chat.list.SnackbarHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.pages.ShortPreferenceGenderFragment
import onboarding.OnboardingPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import preferences.AgeRangeFragment
import preferences.NotificationPreferenceFragment
import preferences.RadiusPreferenceFragment
import profilecompletion2.ProfileCompletionDismissListener
import report.FragmentClickListener

/**
 * The short preference pager: gender, age range, radius and notifications. The pages post their
 * values as SearchFilter events; they fill the view model's form.
 */
class ShortPreferenceFragment : HiltShortPreferenceFragment() {

    /**
     * Scoped to the fragment rather than to its view, so preferences already received survive a
     * rebuilt view.
     */
    val viewModel: ShortPreferenceViewModel by viewModels()

    @JvmField
    var binding: ShortPreferenceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing for the fragment's whole life lets values posted while the view is gone
        // still land in preferences.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops delivery before teardown runs.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ShortPreferenceBinding>(inflater, R.layout.fragment_short_preference, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setMaxProgress(100)
        // Pager positions follow this list: 0 gender, 1 age range, 2 radius, 3 notifications.
        val pages = listOf(ShortPreferenceGenderFragment(), AgeRangeFragment(), RadiusPreferenceFragment(), NotificationPreferenceFragment())
        // Swiping is off, so moving between pages goes through the next and back listeners set in
        // onViewCreated.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = OnboardingPagerAdapter(pages, this, 3)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! relies on onCreateView having stored the binding before it returned, which
        // happens before onViewCreated is called.
        binding!!.buttonNext.setOnClickListener(FragmentClickListener(this))
        binding!!.buttonBack.setOnClickListener(ClickHandler(this, view))
        // Both observers use viewLifecycleOwner, so they are removed with the view and not doubled
        // when it is rebuilt.
        viewModel.success.observe(viewLifecycleOwner, RecordPermissionCallback(this))
        // A null user message leaves the error without a snackbar.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            exception.getUserMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy.
        binding = null
    }

    // Asks before leaving preferences that are partly set.
    fun submit() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.profile_completion_quit_message)
            .setPositiveButton(R.string.profile_completion_quit, DismissAndNavigateListener(this))
            .setNegativeButton(R.string.profile_completion_stay, ProfileCompletionDismissListener.DISMISS_LISTENER)
            .show()
    }

    @Subscribe
    fun onSearchFilter(filter: SearchFilter) {
        val form = viewModel.preferences
        // Each filter type sets one field. A type with no branch changes nothing, but validatePage
        // below still runs after it.
        when (val value = filter.filter) {
            is SearchFilter.GenderValue -> form.gender = value.gender
            is SearchFilter.AgeRangeValue -> form.ageRange = value.ageRange
            is SearchFilter.RadiusValue -> form.radius = value.radius
            is SearchFilter.NotificationValue -> form.notification = value.notification
        }
        viewModel.validatePage()
    }
}
