/*
 * Holds one chat message and builds the map used to store it. The voice, photo and text keys
 * appear only when those parts are non-null. isFromMe is false while loggedUser is null.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import com.solvefen.mobile.android.internals.enums.MessageType
import chat.list.formatDate
import com.google.firebase.Timestamp

data class Message(
    val id: String = "",
    val threadId: String = "",
    val sender: String = "",
    val createdAt: Timestamp = Timestamp.now(),
    val type: String = "",
    var liked: Boolean = false,
    val voiceMessage: VoiceMessage? = null,
    val photoMessage: PhotoMessage? = null,
    val text: String? = null
){
    /**
     * This is not a constructor parameter, so equals, hashCode and copy ignore it, and it must be
     * set on each instance.
     */
    var loggedUser: String? = null

    /**
     * Exclude stops Firestore from reading this get-prefixed method as a stored field.
     */
    @Exclude
    fun getAsPayload(): Map<String, Any?> {
        val payload = mutableMapOf<String, Any?>(
            "id" to id,
            "threadId" to threadId,
            "sender" to sender,
            "createdAt" to createdAt,
            "type" to type,
            "liked" to liked
        )
        voiceMessage?.let {
            payload["voiceMessage"] = it.getAsPayload()
        }
        photoMessage?.let {
            payload["photoMessage"] = it.getAsPayload()
        }
        text?.let {
            payload["text"] = it
        }
        return payload
    }

    fun getMessageType(): MessageType {
        // Any type without a matching code, such as an empty one, gives UNKNOWN.
        return MessageType.values().firstOrNull {
            it.code == this.type
        } ?: MessageType.UNKNOWN
    }

    val displayDate get() = createdAt.toDate().time.formatDate
    val isFromMe: Boolean get() = loggedUser == sender
}
