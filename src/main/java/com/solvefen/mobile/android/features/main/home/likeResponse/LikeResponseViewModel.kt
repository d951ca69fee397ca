/*
 * Runs the conversation start off the main thread and reports how it ended through LiveData.
 * startMessaging calls the repository on the IO dispatcher, then switches to Main to clear loading
 * and post either true on success or the failure's AppException on error. Observers read loading,
 * success and error; only startMessaging writes them.
 */
package com.solvefen.mobile.android.features.main.home.likeResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.data.SimpleProfile
import com.solvefen.mobile.android.data.data.VoiceMessage
import com.solvefen.mobile.android.data.data.VoiceRecording
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

/** Answers a like: the liker's voice message and the recorded answer start a conversation. */
class LikeResponseViewModel internal constructor(private val repository: ProfileRepository) : ViewModel() {
    /**
     * Written only through this field; loading below is the same object typed as read-only
     * LiveData for observers.
     */
    @JvmField val mutableLoading = MutableLiveData<Boolean>()
    @JvmField val loading: LiveData<Boolean> = mutableLoading

    val success = MutableLiveData<Boolean>()
    val error = MutableLiveData<AppException>()

    fun startMessaging(profile: SimpleProfile, likeVoiceMessage: VoiceMessage, recording: VoiceRecording) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.startConversation(profile, likeVoiceMessage, recording)
            // LiveData.value may only be set on the main thread, so every state change waits for
            // this switch back to Main.
            withContext(Dispatchers.Main) {
                mutableLoading.value = false
                when (result) {
                    is Result.Success -> success.value = true
                    is Result.Failure -> error.value = result.exception
                }
            }
        }
    }
}
