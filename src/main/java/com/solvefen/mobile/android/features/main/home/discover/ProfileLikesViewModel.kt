/*
 * Turns Firestore snapshots of incoming likes into list updates carrying each sender's profile,
 * and dismisses a liked profile on request. listenForNewLikes keeps the added documents, then
 * getProfile runs on the IO dispatcher, fetches all sender profiles in one repository call,
 * matches them by id and posts the batch to likesState on the main thread. removeLike calls the
 * repository and publishes either the removed profile or the exception, clearing the loading flag
 * in both cases.
 */
package com.solvefen.mobile.android.features.main.home.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileLike
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import common.ListUpdate
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileLikesViewModel internal constructor(private val repo: ProfileRepository) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<AppException>()
    val errorState: LiveData<AppException> = _error

    private val _likes = MutableLiveData<ListUpdate<ProfileLike>>()
    val likesState: LiveData<ListUpdate<ProfileLike>> = _likes

    private val _profileExists = MutableLiveData<Boolean>()
    val profileExistsState: LiveData<Boolean> = _profileExists

    private val _removedProfile = MutableLiveData<Profile>()
    val removedProfileState: LiveData<Profile> = _removedProfile

    /**
     * Sets LiveData.value directly, so it must be called on the main thread.
     */
    fun checkProfileExists() {
        val profile = repo.getCurrentProfile()
        _profileExists.value = profile != null
    }

    /**
     * A null snapshot does nothing; modified or removed documents map to null and are dropped, so
     * three changes with two ADDED yield a batch of two, and zero ADDED still posts an empty
     * batch.
     */
    fun listenForNewLikes(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        snapshot?.documentChanges?.let { changes ->
            val profileLikes = changes.map { change ->
                if (change.type == DocumentChange.Type.ADDED) {
                    change.document.toObject(ProfileLike::class.java)
                } else {
                    null
                }
            }.filterNot { it == null }

            viewModelScope.launch(Dispatchers.IO) {
                getProfile(profileLikes.filterNotNull())
            }
        }
    }

    /**
     * If getProfiles does not return Result.Success, the likes are still posted without profiles
     * attached; a like whose sender has no matching profile gets null.
     */
    private suspend fun getProfile(newLikes: List<ProfileLike>) {
        val ids = newLikes.map { it.senderId }
        (repo.firestore.getProfiles(ids) as? Result.Success<List<Profile>>)?.value?.also { profiles ->
            newLikes.forEach { like ->
                like.profile = profiles.find { it.id == like.senderId }
            }
        }

        // LiveData.value may only be set on the main thread, hence the switch from IO.
        withContext(Dispatchers.Main) {
            _likes.value = ListUpdate(newLikes, true)
        }
    }

    /**
     * The dismissal runs on IO and each outcome switches to Main before touching state.
     */
    fun removeLike(profile: Profile) = viewModelScope.launch(Dispatchers.IO) {
        when (val result = repo.dismissProfile(profile.id)) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    _isLoading.value = false
                    _removedProfile.value = profile
                }
            }
            is Result.Failure -> {
                withContext(Dispatchers.Main) {
                    _isLoading.value = false
                    _error.value = result.exception
                }
            }
        }
    }

    /** The repository, for the likes observer that listens to users/{uid}/likes. */
    @JvmField internal val profileRepository = repo
}
