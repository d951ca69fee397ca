/*
 * Runs a password change through AuthRepository on the IO dispatcher and reports the outcome on
 * the main thread through LiveData that the fragment observes. A failure publishes its
 * AppException to error, a success publishes true to success, and loading is set to false in both
 * cases.
 */
package com.solvefen.mobile.android.features.main.changePassword

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.repository.AuthRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

class ChangePasswordViewModel(val repo: AuthRepository) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private val _error = MutableLiveData<AppException>()
    val error: LiveData<AppException> = _error

    val oldPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()

    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository call runs off the main thread and yields a Result that is matched
            // below as either Failure or Success.
            val result = repo.changePassword(oldPassword, newPassword, confirmPassword)
            // LiveData.value may only be set on the main thread, so the results are published
            // after switching back from IO.
            withContext(Dispatchers.Main) {
                _loading.value = false
                // Success<*> matches any payload type; only the fact of success is reported, not
                // the payload.
                when(result){
                    is Result.Failure -> { _error.value =  result.exception }
                    is Result.Success<*> -> { _success.value =   true }
                }
            }
        }
    }
}
