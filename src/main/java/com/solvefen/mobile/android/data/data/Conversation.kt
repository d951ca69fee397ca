/*
 * Models a conversation document whose parameters all have defaults, so Firestore can build it
 * without arguments. loggedUser must be set after loading, or profile and receiver return null.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude

data class Conversation(
    val id: String = "",
    val memberIds: List<String> = emptyList(),
    val members: List<SimpleProfile> = emptyList(),
    val lastMessage: Message = Message(),
    val createdAt: Timestamp = Timestamp.now(),
    val totalMessages: Int = 0,
    var deletionInfo: DeletionInfo? = null,
    var sharePhoto: Map<String, String>? = null,
    var sendWelvaTec: Boolean = false,
    var showInitialVoiceMessageInfo: Boolean = false,
    var blocked: Boolean = false,
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; a copy starts with null
     * here.
     */
    var loggedUser: String? = null

    data class DeletionInfo(
        val deletedBy: String = "",
        val deletedAt: Timestamp = Timestamp.now(),
        val reasonCode: String = "",
        val reasonLabel: String = "",
    )

    /**
     * Excluded from Firestore mapping; writes only five fields, leaving deletionInfo, sharePhoto,
     * the flags and totalMessages out.
     */
    val asPayload
        @Exclude
        get() = mapOf(
            "id" to id,
            "memberIds" to memberIds,
            "members" to members.map { it.getAsPayload() },
            "lastMessage" to lastMessage.getAsPayload(),
            "createdAt" to createdAt,
        )

    // Enabled only when every member has answered "yes"; a missing answer counts as "no".
    val isPhotoSharingEnabled: Boolean
        get() {
            if (this.sharePhoto == null) {
                return false
            }
            // With empty memberIds the loop never runs, so any non-null map, even an empty one,
            // yields true.
            for (memberId in this.memberIds) {
                if (this.sharePhoto!![memberId] != "yes") {
                    return false
                }
            }
            return true
        }

    // First member other than the logged user.
    val profile: SimpleProfile?
        get() {
            val loggedUser = this.loggedUser ?: return null
            return this.members.firstOrNull { it.id != loggedUser }
        }

    /**
     * Same lookup as profile: members A and B with loggedUser A give B for both.
     */
    val receiver: SimpleProfile?
        get() {
            val loggedUser = this.loggedUser ?: return null
            return this.members.firstOrNull { it.id != loggedUser }
        }
}
