package com.solvefen.mobile.android.features.main.home.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import chat.list.setEnabledState
import chat.list.setVisible
import com.solvefen.mobile.android.R
import org.greenrobot.eventbus.EventBus
import profilecompletion.ProfileCompletionPresenter
import app.ui.handlers.ClickDispatcher
import app.discover.InjectableProfileLikesFragment
import app.discover.ProfileLikesObserver
import app.profile.PreferenceUpdatedEvent as PreferenceUpdateEvent
import app.profile.ProfileEvent as ProfileFetchedEvent
import app.profile.ProfileCompletedEvent as ProfileSavedEvent
import app.profile.RemoveProfileEvent
import app.likeresponse.LikeResponseFragmentArgs
import app.databinding.AbstractProfileLikesBinding
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import adapters.ProfileLikesAdapter

/**
 * Displays a carousel of profiles that have liked the current profile.
 *
 * The fragment maintains a [ProfileLikesAdapter] backing a view pager and contains
 * navigation controls that allow the user to move between liked profiles. It also
 * listens to bus events so that the UI is updated when profiles are fetched, removed
 * or saved, or when preferences change.
 *
 * Users can respond to or remove these likes. Responding opens the like response screen.
 */
class ProfileLikesFragment : InjectableProfileLikesFragment(), ProfileCompletionPresenter {

    companion object {
        const val INITIAL_POSITION = 0
    }

    val viewModelDelegate =
        viewModels<ProfileLikesViewModel>()

    val viewModel: ProfileLikesViewModel
        get() = viewModelDelegate.value

    lateinit var adapter: ProfileLikesAdapter
    @JvmField var binding: AbstractProfileLikesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractProfileLikesBinding.inflate(inflater, container, false).apply {
            // Clicks on the bound view open profile completion through the same navigation as
            // navigateToProfileCompletion.
            onClickCallback = { navigateToProfileCompletion() }
            viewModel = this@ProfileLikesFragment.viewModel
            presenter = this@ProfileLikesFragment
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Observe LiveData
        viewModel.likesState.observe(viewLifecycleOwner, ProfileLikesObserver(this, 0))
        viewModel.errorState.observe(viewLifecycleOwner, ProfileLikesObserver(this, 1))
        viewModel.loadingState.observe(viewLifecycleOwner, ProfileLikesObserver(this, 2))
        viewModel.profileExistsState.observe(viewLifecycleOwner, ProfileLikesObserver(this, 3))
        viewModel.removedProfileState.observe(viewLifecycleOwner, ProfileLikesObserver(this, 4))

        // Initialize adapter
        adapter = ProfileLikesAdapter(this, 1)

        binding!!.presenter = this
        binding!!.viewProfileList.viewPager.adapter = adapter
        // Swiping is turned off, so the page only changes through goToPage from the next and
        // previous buttons.
        binding!!.viewProfileList.viewPager.isUserInputEnabled = false
        binding!!.viewProfileList.buttonComplete.setOnClickListener(
            ClickDispatcher(this)
        )

        // Runs on every view creation, so the existence check is repeated after returning to this
        // screen.
        viewModel.checkProfileExists()
    }


    /**
     * Navigates to the profile completion screen.
     */
    fun navigateToProfileCompletion() {
        view?.findNavController()?.navigate(R.id.profileCompletionFragment)
    }

    override fun onNext() {
        goToPage(binding!!.viewProfileList.viewPager.currentItem + 1)
    }

    override fun onPrevious() {
        goToPage(binding!!.viewProfileList.viewPager.currentItem - 1)
    }

    override fun onLike() {
        val position = binding!!.viewProfileList.viewPager.currentItem
        // Nothing happens when the current page has no adapter item, for example after the last
        // profile was removed.
        val profile = adapter.getItem(position) ?: return
        // The simple profile is passed to the next screen as a string produced by g_2, and the
        // voice message falls back to an empty string.
        val simpleProfileStr = Gson().toJson(profile.simpleProfile)
        val args = LikeResponseFragmentArgs(simpleProfileStr, profile.profileLikeVoiceMessage.orEmpty())
        view?.findNavController()?.navigate(
            R.id.likeResponseFragment,
            Bundle().apply {
                putString("simpleProfile", args.simpleProfile)
                putString("voiceMessage", args.voiceMessage)
            }
        )
    }

    override fun onDislike() {
        val position = binding!!.viewProfileList.viewPager.currentItem
        val profile = adapter.getItem(position)
        profile?.let {
            viewModel.removeLike(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the call in onCreate, so this fragment receives the annotated events for its
        // whole lifetime, including while its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so events arriving while the view is
        // recreated are still delivered to this instance.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held; every later binding!!
        // access assumes a live view.
        binding = null
    }


    /**
     * Listen for profile fetch events so that the matching carousel entry gets the
     * fetched profile.
     */
    @Subscribe
    fun handleProfileFetchedEvent(event: ProfileFetchedEvent) {
        val updatedProfile = event.profile
        // Incoming profiles are matched on the sender id of each carousel entry; an event for a
        // profile that is not in the adapter is ignored.
        val position = adapter.items.indexOfFirst { it.senderId == updatedProfile.id }
        if (position >= 0) {
            adapter.items[position].profile = updatedProfile
        }
    }

    /**
     * Remove a profile from the carousel and update the pager navigation accordingly.
     */
    @Subscribe
    fun handleRemoveProfileEvent(event: RemoveProfileEvent) {
        val isRemoved = adapter.removeItem(event.profileId)
        if (isRemoved) {
            // The pager keeps its current index after a removal; only the button states are
            // recomputed from the new count.
            val currentIndex = binding?.viewProfileList?.viewPager?.currentItem ?: return
            updateNavigationButtons(currentIndex, adapter.profileCount())
        }
    }


    @Subscribe
    fun handlePreferenceUpdateEvent(event: PreferenceUpdateEvent) {
        // Preference changes and saved profiles both re-run the same existence check as the first
        // load.
        viewModel.checkProfileExists()
    }

    @Subscribe
    fun handleProfileSavedEvent(event: ProfileSavedEvent) {
        viewModel.checkProfileExists()
    }

    /**
     * Programmatically navigate to a specific page in the view pager and refresh the
     * UI buttons.
     */
    fun goToPage(position: Int) {
        val itemCount = adapter.profileCount()

        // Only navigate if the position is within valid range
        if (position in 0..itemCount) {

            // Navigate to the specified page
            binding!!.viewProfileList.viewPager.setCurrentItem(position, true)

            // Update button visibility based on the current position and item count
            updateNavigationButtons(position, itemCount)
        }
    }



    fun updateNavigationButtons(currentItem: Int, itemCount: Int) {
        // With zero profiles the action row is hidden and the buttons keep their last enabled
        // state.
        val hasItems = itemCount > 0
        binding!!.viewProfileList.linearProfileActions.setVisible(itemCount > 0)
        if (!hasItems) {
            return
        }

        // With 3 profiles, page 0 enables next but not previous.
        binding!!.viewProfileList.buttonNext.setEnabledState(currentItem < itemCount - 1)

        binding!!.viewProfileList.buttonPrevious.setEnabledState(currentItem > 0)
    }

}
