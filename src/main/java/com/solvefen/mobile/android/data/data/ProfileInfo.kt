/*
 * Wraps a profile field value with a public flag, and getAsPayload maps them; @Exclude keeps that
 * getter out of Firestore mapping.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import java.io.Serializable

data class ProfileInfo<T>(
    var value: T? = null,
    @JvmField var isPublic: Boolean = true
) : Serializable {
    @Exclude
    fun getAsPayload(): Map<String, Any?> {
        return mapOf(
            "value" to value, "isPublic" to isPublic
        )
    }
}
