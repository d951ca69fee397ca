/*
 * Shows discovered profiles one at a time in a pager that only code can move. The data binding's
 * presenter is this fragment, so the next, previous, like and dislike actions land here. Five
 * view-model LiveData streams feed ProfileDiscoverObserver instances tied to the view lifecycle.
 * discoverProfiles(false) runs when the view is created, when a profile is updated and when the
 * list empties, and discoverProfiles(true) runs when the last page is reached. Removal and
 * like-sent events from the EventBus drop a profile by id. The action buttons are then recomputed
 * from the current page and the new count.
 */
package com.solvefen.mobile.android.features.main.home.discover

import adapters.ProfilePagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.solvefen.mobile.android.R
import app.databinding.AbstractProfileCompletionBinding as FragmentProfileListBinding
import app.discover.InjectableProfileDiscoverFragment
import app.discover.ProfileDiscoverObserver
import chat.list.setShown
import chat.list.setVisible
import app.ui.navigation.ButtonClickBinder.bindClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.profile.ProfileIdEvent as ProfileLikeSentEvent
import app.profile.ProfileUpdatedEvent as ProfileUpdateEvent
import app.profile.RemoveProfileEvent
import profilecompletion.ProfileCompletionPresenter

class ProfileDiscoverFragment : InjectableProfileDiscoverFragment(), ProfileCompletionPresenter {

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultIndex = DEFAULT_INDEX
    }

    @JvmField var binding: FragmentProfileListBinding? = null

    /**
     * ViewModel
     */
    val viewModel: ProfileDiscoverViewModel by viewModels()
    
    /**
     * Adapter
     */
    lateinit var adapter: ProfilePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentProfileListBinding.inflate(inflater, container, false)
        val binding = this.binding as FragmentProfileListBinding
        // Lets the data-bound layout observe LiveData on the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each stream gets its own observer built with a distinct int from 0 to 4.
        this.viewModel.profiles.observe(viewLifecycleOwner, ProfileDiscoverObserver(this, 0))
        this.viewModel.error.observe(viewLifecycleOwner, ProfileDiscoverObserver(this, 1))
        this.viewModel.loading.observe(viewLifecycleOwner, ProfileDiscoverObserver(this, 2))
        this.viewModel.profile.observe(viewLifecycleOwner, ProfileDiscoverObserver(this, 3))
        this.viewModel.success.observe(viewLifecycleOwner, ProfileDiscoverObserver(this, 4))

        // Assign adapter
        val viewpager = with (this.binding as FragmentProfileListBinding) {
            // The adapter must exist before goToPage, removeProfileById, onLike or onDislike runs,
            // since they all read this lateinit field.
            this@ProfileDiscoverFragment.adapter = ProfilePagerAdapter(this@ProfileDiscoverFragment, 2)
            // Gives the binding this fragment as its ProfileCompletionPresenter; the onNext,
            // onPrevious, onLike and onDislike overrides below are those callbacks.
            presenter = this@ProfileDiscoverFragment
            viewPager.adapter = this@ProfileDiscoverFragment.adapter
            viewPager
        }

        viewpager.isUserInputEnabled = false // Disable user input

        // Fetch profiles
        this.viewModel.discoverProfiles(false)

        // Bind widgets
        bindClick(view, 20, (this.binding as FragmentProfileListBinding).buttonComplete)
    }

    @Subscribe
    fun handleUpdate(event: ProfileUpdateEvent<*>) {
        // Any profile update reloads the list with false, the same call as the first load.
        this.viewModel.discoverProfiles(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    @Subscribe
    fun handleRemoveProfileEvent(event: RemoveProfileEvent) {
        val profileId = event.profileId
        this.removeProfileById(profileId)
    }

    @Subscribe
    fun handleProfileLikeSentEvent(event: ProfileLikeSentEvent) {
        val profileId = event.profileId
        // A sent like removes that profile from the pager in the same way as an explicit removal.
        this.removeProfileById(profileId)
    }

    override fun onNext() = with (this.binding as FragmentProfileListBinding) {
        goToPage(viewPager.getCurrentItem() + 1)
    }

    override fun onPrevious() = with (this.binding as FragmentProfileListBinding) {
        goToPage(viewPager.getCurrentItem() - 1)
    }

    /**
     * Go to page
     *
     * @param next
     */
    fun goToPage(next: Int) = with (this.binding as FragmentProfileListBinding) {
        // Targets below 0 or above itemCount are ignored, so onPrevious on page 0 does nothing.
        // Example: with 5 items on page 3, onNext goes to page 4, which is count - 1. Both buttons
        // stay shown, and discoverProfiles(true) is called.
        val count = this@ProfileDiscoverFragment.adapter.itemCount
        if (next >= 0 && next <= count) {
            viewPager.setCurrentItem(next, true)

            updateActionButtons(next, count)

            if (next == count - 1) {
                this@ProfileDiscoverFragment.viewModel.discoverProfiles(true)
            }
        }
    }

    override fun onDislike() = with (this.binding as FragmentProfileListBinding) {
        // get current profile
        val next = viewPager.getCurrentItem()
        // When the adapter returns no profile for the current page, no dislike is sent.
        val profile = this@ProfileDiscoverFragment.adapter.getProfileAt(next)
        if (profile != null) {
            // execute dislike action
            this@ProfileDiscoverFragment.viewModel.dislike(profile)
        }
    }

    override fun onLike() = with (this.binding as FragmentProfileListBinding) {
        // go to send like fragment with current profile
        val next = viewPager.getCurrentItem()
        val profile = this@ProfileDiscoverFragment.adapter.getProfileAt(next)
        if (profile != null) {
            val profileName = profile.firstName
            val profileId   = profile.id
            // No like is sent here. The name and id go as arguments to the send-like destination,
            // and nothing happens if the view is already gone.
            this@ProfileDiscoverFragment.view?.let {
                Navigation.findNavController(it).navigate(R.id.action_homeFragment_to_sendLikeFragment, Bundle().apply {
                    putString("profileName", profileName)
                    putString("profileId", profileId)
                })
            }
        }
    }

    /**
     * Remove profile by id
     *
     * @param profileId
     */
    fun removeProfileById(profileId: String?) {
        // When removeById reports false, neither the buttons nor the list change.
        val removed = this.adapter.removeById(profileId)
        if (removed) {
            val next = (this.binding as FragmentProfileListBinding).viewPager.getCurrentItem()
            updateActionButtons(next, this.adapter.itemCount)

            // If there are no more profiles, refresh discover
            if (this.adapter.itemCount == 0) {
                this.viewModel.discoverProfiles(false)
            }
        }
    }

    /**
     * Update action buttons
     *
     * @param next
     * @param count
     */
    fun updateActionButtons(next: Int, count: Int) {
        // Check if profiles exist
        val display = count > 0
        val binding = (this.binding as FragmentProfileListBinding)
        with (binding) {
            linearProfileActions.setVisible(display)
            // With no profiles, the early return hides only the row and leaves the next and
            // previous buttons as they were.
            if (display.not()) {
                return
            }

            // Update buttons
            buttonNext.setShown(next < count)
            buttonPrevious.setShown(next > 0)
        }
    }
}
