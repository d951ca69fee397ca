// A small replacement for Firebase Cloud Functions (com.google.firebase.functions), written for this
// project from the calls the app makes (Firebase is not served here); not Google's code.
// getHttpsCallable(name).call(data) runs the callable of that name in Server.kt at once, on the
// Firestore replacement, and its task is done with the callable's reply ({success, message}).
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.Values

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance() = instance
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    @Suppress("UNCHECKED_CAST")
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        // The task is already complete when returned, unlike the real network call, and data that
        // is not a map reaches the callable as an empty map.
        Tasks.forResult(HttpsCallableResult(Server.call(name, (Values.toStore(data) as? Map<String, Any?>) ?: emptyMap())))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
