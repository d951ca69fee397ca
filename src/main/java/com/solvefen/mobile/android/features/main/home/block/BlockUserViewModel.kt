/*
 * Blocks a profile for the signed-in user by sending a block action through the profile
 * repository. The outcome is reported through LiveData: a success flag or the error, with the
 * blocking flag cleared in both cases. The work runs in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package com.solvefen.mobile.android.features.main.home.block

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.BlockUser
import com.solvefen.mobile.android.data.data.DiscoverProfileAction
import com.solvefen.mobile.android.data.data.SimpleProfile
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import ids.IdGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

class BlockUserViewModel internal constructor(private val repository: ProfileRepository): ViewModel() {

    @JvmField internal val isBlocking = MutableLiveData(false)
    @JvmField val isBlockingObservable: LiveData<Boolean> = isBlocking

    private val blockSucceeded = MutableLiveData<Boolean>()
    val blockSucceededObservable: LiveData<Boolean> = blockSucceeded

    private val blockError = MutableLiveData<AppException>()
    val blockErrorObservable: LiveData<AppException> = blockError

    fun block(profile: SimpleProfile) {
        viewModelScope.launch {
            val userId = repository.auth.getCurrentUserId()
            // Without a signed-in user no request is sent, and observers get a user-not-found
            // error instead.
            val response = if (userId == null) {
                Result.Failure(AppException(R.string.error_user_not_found))
            } else {
                val request = BlockUser(userId, profile)
                // Only the sender and the blocked profile's ID go into the action. It is tagged
                // "block" with a freshly generated ID, and the last two fields stay null.
                repository.firestore.sendDiscoverProfileAction(
                    DiscoverProfileAction(
                        request.sender, request.blockedUser.id,
                        "block", IdGenerator.generateId(), null, null
                    )
                )
            }
            // LiveData.value may only be set on the main thread, so the results are applied there.
            withContext(Dispatchers.Main) {
                when (response) {
                    is Result.Success -> {
                        isBlocking.value = false
                        blockSucceeded.value = true
                    }
                    is Result.Failure -> {
                        isBlocking.value = false
                        blockError.value = response.exception
                    }
                }
            }
        }
    }

}
