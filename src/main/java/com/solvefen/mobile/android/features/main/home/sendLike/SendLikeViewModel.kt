/*
 * Holds the state of the send-like screen as LiveData that the fragment and the layout binding
 * observe. sendLike calls ProfileRepository.sendLike in a coroutine. A Failure result goes to
 * error, a Success result sets isSent, and both set isLoading to false.
 */
package com.solvefen.mobile.android.features.main.home.sendLike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendLikeViewModel internal constructor(private val repository: ProfileRepository) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    @JvmField val isLoading: LiveData<Boolean> = _isLoading
    private val _isSent = MutableLiveData<Boolean>()
    /**
     * Only ever set to true here, so observers react to one successful send.
     */
    val isSent: LiveData<Boolean> = _isSent

    val error = MutableLiveData<AppException>()
    fun sendLike(message: String, audioFile: File) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still pending at
        // that point never updates the LiveData.
        viewModelScope.launch {
            when(val response = repository.sendLike(message, audioFile)) {
                is Result.Failure -> {
                    // LiveData.value may only be set on the main thread, so the result is applied
                    // under Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        _isLoading.value = false
                        error.value = response.exception
                    }
                }
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        _isLoading.value = false
                        _isSent.value = true
                    }
                }
            }
        }
    }
}
