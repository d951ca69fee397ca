/*
 * Runs two chat actions for a photo-sharing permission screen, sending a photo message and
 * updating a conversation's photo sharing condition, and reports how each ends through three
 * LiveData streams. Each action sets loading to true on the calling thread and calls the
 * repository on the IO dispatcher. It then switches to Main to clear loading and post either
 * success or the failure's AppException. Both actions share these streams, so an observer cannot
 * tell which one finished.
 */
package com.solvefen.mobile.android.features.main.chat.sharePhotoPermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.SelectedPhoto
import com.solvefen.mobile.android.data.repository.ChatRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePhotoPermissionViewModel(
    private val repo: ChatRepository
) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<AppException>()
    val error: LiveData<AppException> = _error

    /**
     * Only ever set to true and never reset, so every later success posts the same value again.
     */
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    fun sendPhotoMessage(conversation: Conversation, photo: SelectedPhoto) {
        // Set before the coroutine starts so observers see loading at once; setting value requires
        // the main thread, so callers must invoke this from Main.
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.sendPhotoMessage(
                conversation = conversation,
                photo = photo,
            )

            // LiveData values may only be set on the main thread, hence the switch back before
            // publishing the result.
            withContext(Dispatchers.Main) {
                _loading.value = false
                when (result) {
                    is Result.Success -> _success.value = true
                    is Result.Failure -> _error.value = result.error
                }
            }
        }
    }

    fun updatePhotoSharingCondition(
        conversation: Conversation, sharingCondition: String
    ) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val currentUserId = repo.authDatastore.getCurrentUserId()
            // A missing user id becomes a Failure with error_user_not_found, so loading is still
            // cleared and the error is reported the same way.
            val result = if (currentUserId == null) {
                Result.Failure(AppException(R.string.error_user_not_found))
            } else {
                repo.functionsDatastore.updateSharingCondition(
                    conversation = conversation,
                    sharingCondition = sharingCondition,
                    me = currentUserId
                )

            }

            withContext(Dispatchers.Main) {
                _loading.value = false
                when (result) {
                    is Result.Success -> _success.value = true
                    is Result.Failure -> _error.value = result.error
                }
            }
        }
    }

}
