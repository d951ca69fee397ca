/*
 * Sends a password-reset request for the screen and reports the outcome through LiveData: success
 * becomes true, or error receives the failure's AppException.
 */
package com.solvefen.mobile.android.features.authentication.forgotPassword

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

class ForgotPasswordViewModel(@JvmField val repository: AuthRepository) : ViewModel() {

    // Two-way bound to the email field of fragment_forgot_password.
    @JvmField val email = ObservableField<String>()

    // The binding sets loading on submit and observes isLoading: one flag under both names.
    @JvmField val loading = MutableLiveData(false)
    @JvmField val isLoading: LiveData<Boolean> = loading

    val error = MutableLiveData<AppException>()

    private val successData = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successData

    fun forgotPassword(email: String) {
        // The repository call runs on the IO dispatcher under viewModelScope, so clearing the view
        // model cancels it and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.resetPassword(email)

            // setValue is only allowed on the main thread, hence the switch. loading returns to
            // false whatever the result.
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is Result.Success -> successData.value = true
                    is Result.Failure -> error.value = result.exception
                }
            }
        }
    }

    fun logout() {
        // logout runs without waiting for its result or reporting it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.logout()
        }
    }
}
