/*
 * Handles sign-in, registration, password changes, account deletion and push-token bookkeeping by
 * calling the auth, Firestore, storage and functions datastores, and caches the fetched user and
 * profile in ProfileLocalStore. Failures from the datastores are mostly passed back unchanged,
 * while some follow-up steps such as user and profile fetches or the selfie upload are best-effort
 * and never fail the call. logout is the shared teardown: deleteAccount and changePassword call it
 * after success, and it clears the cached user and profile. getCurrentUser reads only that cache,
 * so it shows whatever login, register or loadUserInformation last stored.
 */
package com.solvefen.mobile.android.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.AccountDeletion
import com.solvefen.mobile.android.data.data.User
import com.solvefen.mobile.android.data.datastore.AuthDatastore
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore
import com.solvefen.mobile.android.data.datastore.StorageDatastore
import com.solvefen.mobile.android.data.forms.RegistrationForm
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import preferences.ProfileLocalStore
import kotlinx.coroutines.tasks.await
import resources.ResourceIdResolver

class AuthRepository(
    @JvmField val auth: AuthDatastore,
    @JvmField val firestore: FirestoreDatastore,
    private val storage: StorageDatastore,
    @JvmField val functions: FunctionsDatastore,
    @JvmField val pref: ProfileLocalStore,
) {
    suspend fun login(email: String, password: String): Result<Boolean> {
        val result = auth.login(email, password)
        if (result is Result.Failure) return result

        // A Success that carries a null uid is turned into a generic login failure.
        val uid = (result as? Result.Success)?.value ?: return Result.Failure(
            AppException(
                Exception("Login failed"),
                R.string.error_login_failed,
            ),
        )

        // A failed fetch is ignored and leaves the cached value untouched, so login still returns
        // Success(true).
        firestore.getUser(uid).let {
            if (it is Result.Success) pref.setUser(it.value)
        }
        firestore.getProfile(uid).let {
            if (it is Result.Success) pref.setProfile(it.value)
        }

        return Result.Success(true)
    }

    suspend fun register(form: RegistrationForm): Result<Boolean> {
        // Both checks run before auth.register, so a missing selfie or empty phone number stops
        // registration before any account is created.
        if (form.selfie == null)
            return Result.Failure(
                AppException(R.string.error_selfie_required_for_verification),
            )

        if (form.phoneNumber.isEmpty())
            return Result.Failure(
                AppException(R.string.error_phone_number_required_for_verification),
            )

        val result = auth.register(form.email, form.password)
        if (result is Result.Failure) {
            return result
        } else {
            val uid = (result as? Result.Success)?.value
                ?: return Result.Failure(
                    AppException(R.string.error_user_creation_failed),
                )

            firestore.createUser(form.newUser(uid)).let {
                if (it is Result.Failure) return it
                if (it is Result.Success) pref.setUser(it.value)
            }

            // The upload is best-effort: if it fails, or setSelfiePath fails, registration still
            // reports success.
            form.selfie?.let { file ->
                storage.uploadForVerification(uid, file).let { result ->
                    if (result is Result.Success) {
                        firestore.setSelfiePath(uid, result.value)
                    }
                }
            }

            return Result.Success(true)
        }
    }

    suspend fun deleteAccount(deletion: AccountDeletion): Result<Boolean> {
        val endpointResult = functions.deleteAccount(deletion)

        // Only a successful deletion signs out; on failure the session and cached data stay as
        // they were.
        if (endpointResult is Result.Success) logout()

        return endpointResult
    }

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): Result<Boolean> {
        // An invalid password and a mismatched confirmation share one error message; only reusing
        // the current password gets its own.
        if (!ResourceIdResolver.isValidPassword(currentPassword) ||
            !ResourceIdResolver.isValidPassword(newPassword) ||
            !ResourceIdResolver.isValidPassword(confirmPassword)
        ) {
            return Result.Failure(
                AppException(R.string.error_change_password_failed),
            )
        }

        if (newPassword != confirmPassword) {
            return Result.Failure(
                AppException(R.string.error_change_password_failed),
            )
        }

        if (newPassword == currentPassword) {
            return Result.Failure(
                AppException(R.string.error_same_password),
            )
        }

        val result = auth.changePassword(currentPassword, newPassword)

        if (result is Result.Success) {
            // After a successful change, the session is ended and the user has to sign in again.
            logout()
        }

        return result
    }

    // The backend sends the reset mail; no FirebaseAuth call is made here.
    suspend fun resetPassword(email: String): Result<Boolean> = functions.resetPassword(email)

    suspend fun registerPushToken() {
        // With no signed-in uid nothing is registered, and errors from the token fetch or the
        // write are only printed.
        val uid = auth.getUserId() ?: return
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            firestore.registerPushToken(token, uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun logout() {
        // The token is unregistered in a try block, so a failure there is only printed and cannot
        // prevent the sign-out or cache clearing below.
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            val uid = auth.getUserId()
            if (uid != null) {
                firestore.unregisterPushToken(token, uid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        auth.signOut()

        pref.setUser(null)
        pref.setProfile(null)
    }

    fun getCurrentUser(): User? = pref.getUser()

    suspend fun loadUserInformation(): Result<Boolean> {
        val uid = auth.getUserId()
            ?: return Result.Failure(AppException(R.string.error_user_not_found))

        firestore.getUser(uid).let { result ->
            if (result is Result.Success) pref.setUser(result.value)
        }

        firestore.getProfile(uid).let { result ->
            if (result is Result.Success) pref.setProfile(result.value)
        }

        // The result depends on the cache, not the fetches: if getUser fails but an earlier login
        // cached a user, this still returns Success(true).
        if (pref.getUser() != null) return Result.Success(true)
        else return Result.Failure(AppException(R.string.error_user_not_found))
    }
}
