/*
 * Sends one help request for the signed-in user, then hands the outcome to the view model's
 * LiveData on the main thread.
 */
package com.solvefen.mobile.android.features.main.helpAndSupport

import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result
import helpsupport.HelpRequestForm

class SendRequestBlock(
    private val viewModel: HelpAndSupportViewModel,
    private val request: HelpRequestForm
) {

    suspend fun run() {
        val user = viewModel.authRepository.getCurrentUser()
        // With no current user, the backend is skipped and a user-not-found failure is delivered
        // instead.
        val result = if (user != null) {
            viewModel.authRepository.functions.sendHelpAndSupportRequest(user, request)
        } else {
            Result.Failure(
                exception = AppException(
                    messageResId = R.string.error_user_not_found
                )
            )
        }
        // LiveData.value may only be set on the main thread, so delivery switches to Main.
        withContext(Dispatchers.Main) {
            deliver(result)
        }
    }

    private fun deliver(result: Result<Boolean>) {
        // Loading is cleared first, on both success and failure.
        viewModel.mutableLoading.value = false
        when (result) {
            is Result.Failure -> {
                viewModel.mutableError.value = result.exception
            }

            is Result.Success -> {
                viewModel.mutableSent.value = true
            }

        }
    }

}
