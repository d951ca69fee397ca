/*
 * Holds the profile screen's state as LiveData: a loading flag, an error, the shown profile and a
 * separately refreshed profile. Each mutable holder is exposed to observers through a read-only
 * LiveData view. setProfile and getProfile are the only writers of the main profile.
 */
package com.solvefen.mobile.android.features.main.home.profile

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import app.profile.ProfileEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import result.Result

class ProfileViewModel @ViewModelInject internal constructor(
    internal val repo: ProfileRepository
) : ViewModel() {
    /**
     * Starts as true, so the screen shows as loading until setProfile or a finished getProfile
     * sets it to false.
     */
    internal val loading = MutableLiveData(true)
    @JvmField internal val loadingLiveData: LiveData<Boolean> = loading
    internal val error = MutableLiveData<AppException>()
    private val profileState = MutableLiveData<Profile?>(null)
    @JvmField internal val profileLiveData: LiveData<Profile?> = profileState

    internal val refreshedProfile = MutableLiveData<Profile?>(null)
    internal val refreshedProfileLiveData: LiveData<Profile?> = refreshedProfile

    fun setProfile(profile: Profile) {
        loading.value = false
        profileState.value = profile
    }

    // Loads the profile on the IO dispatcher and publishes the outcome on the main thread
    fun getProfile(userId: String) {
        loading.value = true
        // The job runs in viewModelScope and is cancelled when the view model is cleared. Both
        // branches clear loading, so a failure leaves the previous profile in place and only sets
        // error.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repo.getProfile(userId)) {
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        error.value = result.exception
                    }
                }
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        profileState.value = result.data
                        EventBus.getDefault().post(ProfileEvent(result.data))
                    }
                }
            }
        }
    }
}
