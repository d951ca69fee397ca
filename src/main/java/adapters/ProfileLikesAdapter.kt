package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileLike
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem

/**
 * The likes pager: one ProfileFragment page a like, showing the sender's profile with the like's
 * voice message. Pages are keyed by sender id so a removed like's page goes away with it.
 */
class ProfileLikesAdapter(
    fragment: Fragment,
    @JvmField val profiles: MutableList<ProfileLike> = mutableListOf()
) : FragmentStateAdapter(fragment) {

    /** The call form that kept the default-argument mask (1: profiles left to its default). */
    constructor(fragment: Fragment, mask: Int) : this(fragment)

    val items: MutableList<ProfileLike> get() = profiles

    override fun getItemCount() = profiles.size

    // A like whose profile is not loaded yet is fetched by the page from its sender id.
    override fun createFragment(position: Int) = profiles[position].let { like ->
        ProfileFragment.newInstance(if (like.profile != null) ProfileItem(getItem(position), null) else ProfileItem(null, like))
    }

    override fun getItemId(position: Int) = profiles[position].senderId.hashCode().toLong()

    override fun containsItem(itemId: Long) = profiles.any { it.senderId.hashCode().toLong() == itemId }

    /** The sender's profile of the like at [position], carrying the like's voice message. */
    fun getItem(position: Int): Profile? = profiles.getOrNull(position)?.let { like ->
        like.profile?.apply { profileLikeVoiceMessage = like.voiceMessage }
    }

    fun profileCount() = itemCount

    /** Removes the like sent by [senderId]; false when none is listed. */
    fun removeItem(senderId: String?): Boolean {
        val position = profiles.indexOfFirst { it.senderId == senderId }
        if (position < 0) return false
        profiles.removeAt(position)
        notifyItemRemoved(position)
        return true
    }
}
