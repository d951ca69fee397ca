/*
 * Signs the user in with the two bound fields and reports the outcome through LiveData. loading
 * stays true from the call to login until the result is posted.
 */
package com.solvefen.mobile.android.features.authentication.login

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

class LoginViewModel(private val repository: AuthRepository) : ViewModel() {

    // Two-way bound to the email and password fields of fragment_login.
    @JvmField val username = ObservableField<String>()
    @JvmField val password = ObservableField<String>()

    private val loadingData = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = loadingData

    val error = MutableLiveData<AppException>()

    private val successData = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successData

    fun login() {
        // Set on the calling main thread before the coroutine starts, so the indicator shows at
        // once.
        loadingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Empty fields go to the repository as empty strings, which leaves their rejection to
            // it.
            val result = repository.login(username.get() ?: "", password.get() ?: "")

            if (result is Result.Success) {
                // Registration runs only after a successful sign-in and finishes before success is
                // posted. Its own outcome is not checked.
                repository.registerPushToken()
            }

            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                loadingData.value = false
                when (result) {
                    is Result.Success -> successData.value = true
                    is Result.Failure -> error.value = result.exception
                }
            }
        }
    }
}
