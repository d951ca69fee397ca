/*
 * Hosts the profile screen. It restores the ProfileItem passed through newInstance and binds the
 * layout to a ProfileViewModel. It then either shows the profile the item already carries or asks
 * the view model to load it by sender id. While its view exists it listens on the default
 * EventBus, and on a ProfileUpdatedEvent it pushes the repository's current profile into the view
 * model's refreshed profile, which a second observer watches.
 */
package com.solvefen.mobile.android.features.main.home.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import profile.InjectableFragment
import profile.ProfileObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding as FragmentProfileBinding
import app.profile.ProfileUpdatedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ProfileFragment : InjectableFragment() {

    companion object {
        private const val PROFILE = "profile"

        fun newInstance(item: ProfileItem) = ProfileFragment().apply {
            arguments = Bundle().apply { putSerializable(PROFILE, item) }
        }
    }

    lateinit var adapter: ProfileAdapter
    val viewModel by viewModels<ProfileViewModel>()

    lateinit var dataBinding: FragmentProfileBinding
    lateinit var profileItem: ProfileItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            viewModel = this@ProfileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with each view and undone in onDestroyView, so a view recreated from the back
        // stack receives update events again.
        EventBus.getDefault().register(this)
        with(viewModel) {
            profileLiveData.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 0))
            refreshedProfileLiveData.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 1))

            val profile = profileItem.profile
            val userId = profileItem.profileLike?.senderId

            // If the item carries neither a profile nor a profileLike sender id, nothing is
            // loaded, and the view model keeps its initial null profile with loading still true.
            when {
                profile != null -> setProfile(profile)
                userId != null -> getProfile(userId)
            }
        }
    }

    @Subscribe
    fun <T> handleProfileUpdateEvent(event: ProfileUpdatedEvent<T>) {
        with(viewModel) { refreshedProfile.value = repo.getCurrentProfile() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so profileItem is set before it is read. After
        // recreation, the saved bundle takes precedence over the original arguments.
        profileItem = (savedInstanceState
                ?: requireArguments())
                        .getSerializable(PROFILE) as ProfileItem
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply { putSerializable(PROFILE, profileItem) }
    }
}
