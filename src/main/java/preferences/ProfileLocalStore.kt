/*
 * Stores the user and the profile as Gson JSON under the keys user and profile; a missing key
 * reads back as null.
 */
package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.User

/** The signed-in user and profile, cached as JSON in the "app_pref" file. */
class ProfileLocalStore(@JvmField val sharedPreferences: SharedPreferences) {

    private val gson = Gson()

    fun getUser(): User? = read(KEY_USER, User::class.java)

    fun setUser(user: User?) = write(KEY_USER, user)

    fun getProfile(): Profile? = read(KEY_PROFILE, Profile::class.java)

    fun setProfile(profile: Profile?) = write(KEY_PROFILE, profile)

    private fun <T> read(key: String, type: Class<T>): T? =
        sharedPreferences.getString(key, null)?.let { gson.fromJson(it, type) }

    /**
     * Passing null to putString removes the key, so setUser(null) clears the cached user. apply
     * updates memory at once and writes to disk later, so a read right after a write sees the new
     * value.
     */
    private fun write(key: String, value: Any?) {
        sharedPreferences.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }

    private companion object {
        const val KEY_USER = "user"
        const val KEY_PROFILE = "profile"
    }
}
