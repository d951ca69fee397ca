/*
 * Describes one action passed from one id to another, and turns it into a map via toPayload.
 * createdAt defaults to the time the object is built.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.Timestamp

data class DiscoverProfileAction(
    val from: String = "",
    val to: String = "",
    val type: String = "",
    val createdAt: Timestamp = Timestamp.now(),
    val voiceMessage: String? = null,
    val fromName: String? = null
) {
    fun toPayload(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "from" to from,
            "to" to to,
            "type" to type,
            "createdAt" to createdAt
        ).apply {
            // Optional fields are added only when non-null, so the map never holds a null value,
            // which its Any value type could not accept.
            this@DiscoverProfileAction.voiceMessage?.let { this["voiceMessage"] = it }
            this@DiscoverProfileAction.fromName?.let { this["fromName"] = it }
        }
    }
}
