/*
 * Sends one preference update through ProfileRepository off the main thread and reports the
 * outcome through three LiveData streams. loading turns true before the launch and false once the
 * result is back on the main thread. After that, success or error is set depending on the result.
 * The work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.solvefen.mobile.android.features.main.userPreference.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.data.Preference
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PrefUpdateViewModel(
    private val repository: ProfileRepository
) : ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    private val mutableError = MutableLiveData<AppException>()
    val error: LiveData<AppException> = mutableError

    fun <T> updatePreference(preference: Preference<T>) {
        // Set synchronously with value, so updatePreference must be called on the main thread.
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateUserPreference(preference)
            // LiveData.value may only be assigned on the main thread, hence the switch back from
            // IO. loading is cleared before the outcome, so observers see false first.
            withContext(Dispatchers.Main) {
                mutableLoading.value = false
                when (result) {
                    is Result.Success -> mutableSuccess.value = true
                    is Result.Failure -> mutableError.value = result.exception
                }
            }
        }
    }
}
