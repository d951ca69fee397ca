package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem

/**
 * The discover pager: one ProfileFragment page a profile. Pages are keyed by profile id so a
 * removed profile's page goes away with it.
 */
class ProfilePagerAdapter(
    fragment: Fragment,
    @JvmField val profiles: MutableList<Profile> = mutableListOf()
) : FragmentStateAdapter(fragment) {

    /** The call form that kept the default-argument mask (2: profiles left to its default). */
    constructor(fragment: Fragment, mask: Int) : this(fragment)

    override fun getItemCount() = profiles.size

    override fun createFragment(position: Int) = ProfileFragment.newInstance(ProfileItem(profiles[position], null))

    override fun getItemId(position: Int) = profiles[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long) = profiles.any { it.id.hashCode().toLong() == itemId }

    fun getProfileAt(position: Int): Profile? = profiles.getOrNull(position)

    /** Removes the profile with this id; false when none is listed. */
    fun removeById(profileId: String?): Boolean {
        val position = profiles.indexOfFirst { it.id == profileId }
        if (position < 0) return false
        profiles.removeAt(position)
        notifyItemRemoved(position)
        return true
    }
}
