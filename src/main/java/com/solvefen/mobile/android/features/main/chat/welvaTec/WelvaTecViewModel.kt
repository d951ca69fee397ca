/*
 * Sends an impression in the background and reports the outcome through the LiveData streams the
 * fragment observes. sendImpression does its work on the IO dispatcher, then switches to the main
 * thread, because setting a LiveData value directly must happen there. A failure updates error, a
 * success sets success to true, and loading is reset to false on either path.
 */
package com.solvefen.mobile.android.features.main.chat.welvaTec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.WelvaTec
import com.solvefen.mobile.android.data.repository.ChatRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelvaTecViewModel(
    @JvmField val repo: ChatRepository,
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>(false)
    @JvmField val loading = _loading

    private val _error = MutableLiveData<AppException>()
    @JvmField val error = _error

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    fun sendImpression(impression: WelvaTec) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no current user id, the repository send is skipped and a failure carrying the
            // user-not-found string resource is built, so both cases reach the same publishing
            // block.
            val result = if (repo.authDatastore.getCurrentUserId() == null)
                Result.Failure(AppException(R.string.error_user_not_found))
            else
                repo.functionsDatastore.sendWelvaTec(impression)

            // Publish the outcome on the main thread
            withContext(Dispatchers.Main) {
                _loading.value = false
                when (result) {
                    is Result.Failure -> _error.value = result.exception
                    is Result.Success -> _success.value = true
                }
            }
        }
    }
}
