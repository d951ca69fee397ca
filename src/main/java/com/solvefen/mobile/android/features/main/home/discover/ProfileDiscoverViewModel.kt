/*
 * Loads discovery profiles from the repository page by page, marks each with the hobbies it shares
 * with the current user's profile, and records dislike actions. Results, errors and the loading
 * flag are published through LiveData on the main thread, while repository calls run on a
 * background dispatcher. The paging cursor, hasMore and the loading flag are shared between calls
 * and decide whether a request starts. A non-paginated call restarts from the first page, and
 * later calls with isPagination true continue from the stored cursor.
 */
package com.solvefen.mobile.android.features.main.home.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.DiscoverProfileAction
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import common.ListUpdate
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ids.IdGenerator

class ProfileDiscoverViewModel internal constructor(
    private val repository: ProfileRepository,
) : ViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData<AppException>()
    val error: LiveData<AppException> = mutableError

    private val mutableProfile = MutableLiveData<Profile>()
    val profile: LiveData<Profile> = mutableProfile

    private val mutableProfiles = MutableLiveData<ListUpdate<Profile>>()
    val profiles: LiveData<ListUpdate<Profile>> = mutableProfiles

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    private var pageCursor: String? = null
    /**
     * Number of profiles requested per page, passed as the limit.
     */
    val pageSize: Long = 20

    /**
     * Starts true so the first load is allowed; the last page returned sets it false.
     */
    private var hasMore: Boolean = true

    fun discoverProfiles(isPagination: Boolean) {
        // Success is published before any early return, so observers learn whether a current
        // profile exists even when no request is made.
        mutableSuccess.value = repository.getCurrentProfile() != null
        if (repository.getCurrentProfile() == null) return
        // A load already in flight blocks a second one, so two requests never use the same cursor.
        if (mutableLoading.value == true) return
        // A fresh load forgets the previous cursor and end-of-list state.
        if (!isPagination) {
            hasMore = true
            pageCursor = null
        }
        // Once the last page has arrived, further paginated calls do nothing until a fresh load.
        if (!hasMore) return

        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.Default) {
            val result =
                repository.discoverProfiles(
                    pageToken = pageCursor,
                    limit = pageSize,
                )
            if (result is Result.Success) {
                val profilesPage = result.value
                hasMore = profilesPage.hasNext
                pageCursor = profilesPage.nextPageToken
                val profiles =
                    profilesPage.items.map {
                        // Keep only the hobbies shared with the current user's profile
                        val commonHobbies =
                            it.hobbies.value
                                ?.filter {
                                    // With no current profile the list is empty, so no hobbies are
                                    // kept; for example, hobbies [a, b, c] against current [b, c,
                                    // d] give [b, c].
                                    val currentProfileHobbies =
                                        repository.getCurrentProfile()?.hobbies?.value ?: listOf<String>()
                                    currentProfileHobbies.contains(it)
                                }.orEmpty()
                        // Sets commonHobbies on the same profile object and returns that object.
                        it.apply { it.commonHobbies = commonHobbies }
                    }
                withContext(Dispatchers.Main) {
                    mutableLoading.value = false
                    // isPagination travels with the page, so observers can tell a first page from
                    // a later one.
                    mutableProfiles.value = ListUpdate(profiles, isPagination)
                }
            } else if (result is Result.Failure) {
                withContext(Dispatchers.Main) {
                    mutableLoading.value = false
                    mutableError.value = result.error
                }
            }
        }
    }

    /**
     * Sends a "dislike" action with a newly generated id. On success the disliked profile is
     * published through profile. A missing user id becomes a failure with the user-not-found
     * error.
     */
    fun dislike(targetProfile: Profile) {
        viewModelScope.launch(Dispatchers.Default) {
            val targetId = targetProfile.id
            val actorId = repository.auth.getCurrentUserId()
            val result =
                if (actorId == null) {
                    Result.Failure(AppException(R.string.error_user_not_found))
                } else {
                    val action =
                        DiscoverProfileAction(
                            actorId,
                            targetId,
                            "dislike",
                            IdGenerator.generateId(),
                            null,
                            null,
                        )
                    repository.firestore.sendDiscoverProfileAction(action)
                }
            if (result is Result.Failure) {
                withContext(Dispatchers.Main) {
                    mutableLoading.value = false
                    mutableError.value = result.error
                }
            } else if (result is Result.Success) {
                withContext(Dispatchers.Main) {
                    mutableLoading.value = false
                    mutableProfile.value = targetProfile
                }
            }
        }
    }
}
