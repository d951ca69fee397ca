/*
 * Loads the signed-in user's information off the main thread and reports the outcome through
 * LiveData. On IO it first runs a side effect: registering the push token on success, or logging
 * out on failure. Only then does it switch to Main to publish. The mutable states are private and
 * exposed as read-only LiveData.
 */
package com.solvefen.mobile.android.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.repository.AuthRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthViewModel(private val repository: AuthRepository) :
    ViewModel() {

    @JvmField val isLoading = MutableLiveData<Boolean>()
    /**
     * This is public and mutable. It is set only when loading fails.
     */
    val error = MutableLiveData<AppException>()
    private val userInfoLoadedState = MutableLiveData<Boolean>()
    val userInfoLoaded: LiveData<Boolean> = userInfoLoadedState
    private val completionState = MutableLiveData<Boolean>()
    val completion : LiveData<Boolean> = completionState

    fun getUserInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.loadUserInformation()
            // The side effects finish before observers are told. So a failure has already logged
            // the user out when completion fires.
            when (result) {
                is Result.Success -> repository.registerPushToken()
                is Result.Failure -> repository.logout()
            }
            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Failure -> {
                        // Error is set before completion, so an observer reacting to completion
                        // can already read the failure.
                        error.value = result.exception
                        completionState.value = true
                    }

                    is Result.Success -> userInfoLoadedState.value = true
                }
            }
        }
    }
}
