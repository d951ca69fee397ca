// A plain stand-in for Firebase Auth (com.google.firebase.auth), written for this project from the
// calls the app makes (Firebase is not served here); not Google's code. Accounts (email, password,
// uid) are kept in memory; tasks are already done when returned. Failures carry Firebase Auth's
// error codes: ERROR_EMAIL_ALREADY_IN_USE, ERROR_INVALID_EMAIL (badly formed), ERROR_WRONG_PASSWORD,
// ERROR_USER_NOT_FOUND (no account for the email), ERROR_WEAK_PASSWORD (shorter than 6 characters).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

/**
 * Firebase restores the signed-in user after an app restart; here currentUser starts null in every
 * process.
 */
class FirebaseAuth private constructor() {
    private val accounts = LinkedHashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result {
        if (!EMAIL.matches(email)) throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        if (accounts.containsKey(email.lowercase())) throw FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        if (password.length < 6) throw FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
        FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28), email, password).also { accounts[email.lowercase()] = it }
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result { check(email, password) }

    fun signOut() {
        currentUser = null
    }

    @Synchronized
    internal fun check(email: String, password: String): FirebaseUser {
        val user = accounts[email.lowercase()] ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record for this email.")
        if (user.password != password) throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        return user
    }

    /** Whether an account has this email (for the password-reset callable of the Functions replacement). */
    @Synchronized
    fun hasAccount(email: String) = accounts.containsKey(email.lowercase())

    /** Removes an account (for the account-deletion callable of the Functions replacement). */
    @Synchronized
    fun deleteAccount(uid: String) {
        accounts.values.removeAll { it.uid == uid }
        if (currentUser?.uid == uid) currentUser = null
    }

    private fun result(block: () -> FirebaseUser): Task<AuthResult> = try {
        val signedIn = block()
        currentUser = signedIn
        Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser? = signedIn
        })
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, val email: String?, internal var password: String) {
    fun reauthenticate(credential: AuthCredential): Task<Void> = done {
        // Firebase reports a credential for another user as ERROR_USER_MISMATCH, not
        // ERROR_USER_NOT_FOUND.
        if (credential.email != email) throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The credential is for another user.")
        auth.check(credential.email, credential.password)
    }

    /**
     * Firebase can refuse this with ERROR_REQUIRES_RECENT_LOGIN after an old sign-in; that never
     * happens here.
     */
    fun updatePassword(password: String): Task<Void> = done {
        if (password.length < 6) throw FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
        this.password = password
    }

    private fun done(block: () -> Unit): Task<Void> = try {
        block()
        Tasks.forResult<Void>(null)
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }
}

class AuthCredential internal constructor(internal val email: String, internal val password: String)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String) = AuthCredential(email, password)
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthWeakPasswordException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
