/*
 * Wraps Firebase email/password authentication in suspend calls that return a Result instead of
 * throwing, turning known Firebase errors into string-resource AppExceptions and wrapping the
 * rest. Login and register await the Firebase task and yield the user's uid. Password change
 * reauthenticates before updating. The id getters and signOut read or clear the FirebaseAuth
 * session those calls set up.
 */
package com.solvefen.mobile.android.data.datastore

import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import result.Result
import result.Result.Failure
import resources.ResourceIdResolver

class AuthDatastore(private val auth: FirebaseAuth) {
    suspend fun login(email: String, password: String): Result<String> {
        // Malformed input fails before any network call and gets the same error as a wrong
        // password, so callers cannot tell which check failed.
        if (!(ResourceIdResolver.isValidEmail(email) && ResourceIdResolver.isValidPassword(password))) return Failure(AppException(R.string.error_invalid_login_credentials))
        return try {
            val result = auth.signInWithEmailAndPassword(email, password).await()
            // A finished sign-in with no user counts as bad credentials, not success.
            val userId = result.user?.uid ?: return Failure(AppException(R.string.error_invalid_login_credentials))
            Result.Success(userId)
        } catch (e: FirebaseAuthException) {
            Failure(AppException(R.string.error_invalid_login_credentials))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; the generic catch below would
            // otherwise turn it into a Failure.
            throw e
        } catch (e: Exception) {
            // Every other exception wraps the original error, so callers can distinguish network
            // faults from bad credentials.
            Failure(AppException(e))
        }
    }

    suspend fun register(email: String, password: String): Result<String> {
        return try {
            val result = auth.createUserWithEmailAndPassword(email, password).await()
            val userId = result.user?.uid ?: return Result.Failure(AppException(R.string.error_user_creation_failed))
            Result.Success(userId)
        } catch (ex: FirebaseAuthException) {
            // Only two Firebase error codes get a dedicated message; any other code yields null
            // here.
            val error = when (ex.errorCode) {
                "ERROR_EMAIL_ALREADY_IN_USE" -> R.string.error_email_already_in_use
                "ERROR_INVALID_EMAIL" -> R.string.error_invalid_email
                else -> null
            }
            // With no mapped message, the original Firebase exception is wrapped instead.
            Failure(error?.let { AppException(it) } ?: AppException(ex))
        } catch (ex: Exception) {
            Failure(AppException(ex))
        }
    }

    fun getUserId(): String? = auth.currentUser?.uid

    // The signed-in user's id, under the names the view models read it by.
    fun getCurrentUserId(): String? = getUserId()

    fun currentUserId(): String? = getUserId()

    fun currentUser(): String? = getUserId()

    fun userId(): String? = getUserId()

    fun signOut() = auth.signOut()

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Boolean>{
        val user = auth.currentUser
            ?: return Failure(AppException(R.string.error_invalid_user))

        val email = user.email ?: ""

        try {
            val credential = EmailAuthProvider.getCredential(email, currentPassword)
            // Firebase wants a recent sign-in before a password change, so reauthentication must
            // finish first; a wrong current password fails here and nothing is updated.
            user.reauthenticate(credential).await()
            user.updatePassword(newPassword).await()
        } catch (e: FirebaseException) {
            return Failure(AppException(R.string.error_change_password_failed))

        }
        return Result.Success(true)
    }
}
