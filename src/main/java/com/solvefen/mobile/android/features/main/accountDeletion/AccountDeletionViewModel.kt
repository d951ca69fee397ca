/*
 * Sends an account-deletion request and reports the outcome through LiveData. deleteAccount copies
 * the user's id, first name and email into an AccountDeletion together with the reason and
 * details. It passes that request to the repository on the IO dispatcher, then switches to Main to
 * clear loading and publish either the failure's exception or success. Nothing in this class sets
 * loading to true.
 */
package com.solvefen.mobile.android.features.main.accountDeletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.data.AccountDeletion
import com.solvefen.mobile.android.data.data.User
import com.solvefen.mobile.android.data.repository.AuthRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountDeletionViewModel(
    val repo: AuthRepository
) : ViewModel() {
    @JvmField val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    @JvmField val mutableError = MutableLiveData<AppException?>()
    val error: LiveData<AppException?> = mutableError

    fun deleteAccount(user: User, reason: String, details: String) {
        // The IO dispatcher keeps the repository call off the main thread, and viewModelScope
        // cancels the work if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val request = AccountDeletion(
                user.id,
                user.firstName,
                user.email,
                reason,
                details
            )

            val result = repo.deleteAccount(request)

            // LiveData.value may only be set on the main thread. Loading is cleared before the
            // result is published, on both outcomes.
            withContext(Dispatchers.Main) {
                mutableLoading.value = false
                when (result) {
                    is Result.Failure -> { mutableError.value = result.exception }
                    is Result.Success -> { mutableSuccess.value = true }
                }
            }
        }
    }
}
