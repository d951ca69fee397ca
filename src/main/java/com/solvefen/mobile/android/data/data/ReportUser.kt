/*
 * Describes a user report made in a thread, which toPayload turns into a map.
 */
package com.solvefen.mobile.android.data.data

data class ReportUser(
    val threadId: String,
    val sender: String,
    val reportedUser: SimpleProfile
) {
    /**
     * Reason and reasonCode are set after construction and stay null until then.
     */
    var reason: String? = null
    var reasonCode: String? = null
    
    /**
     * Only the reported user's id goes into the map, and a null reason or reasonCode is left out
     * instead of being stored as null.
     */
    fun toPayload(): Map<String, Any> =
        mutableMapOf<String, Any>(
            "threadId" to threadId,
            "sender" to sender,
            "reportedUser" to reportedUser.id
        ).apply {
            reasonCode?.let { put("reasonCode", it) }
            reason?.let { put("reason", it) }
        }
}
