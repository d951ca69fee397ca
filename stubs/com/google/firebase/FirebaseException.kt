// A small replacement for com.google.firebase.FirebaseException, written for this project (Firebase
// is not served here); not Google's code. The base of the Auth, Firestore and Storage errors.
package com.google.firebase

/**
 * Firebase rejects an empty message; this stub does not check it.
 */
open class FirebaseException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
