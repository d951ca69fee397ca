/*
 * Wraps the auth, Firestore, storage, functions and local-profile stores behind calls scoped to
 * the signed-in user. Most calls first read the user id from auth, or the cached profile from
 * local storage, and return a Failure carrying error_user_not_found when it is null, without
 * touching the backend. Sending a photo or voice message takes two steps: the bytes are uploaded
 * to storage under the sender's id, and the upload's success value goes into the message passed to
 * functions.sendMessage. An upload Failure is returned unchanged, so no message is sent. Likes and
 * deletes are forwarded without a user check.
 */
package com.solvefen.mobile.android.data.repository

import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.PhotoMessage
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.SelectedPhoto
import com.solvefen.mobile.android.data.data.VoiceMessage
import com.solvefen.mobile.android.data.data.VoiceRecording
import com.solvefen.mobile.android.data.datastore.AuthDatastore
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore
import com.solvefen.mobile.android.data.datastore.StorageDatastore
import com.solvefen.mobile.android.internals.enums.MessageType
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import preferences.ProfileLocalStore
import com.google.firebase.firestore.CollectionReference
import com.solvefen.mobile.android.data.data.Message

class ChatRepository(
    private val auth: AuthDatastore,
    private val firestore: FirestoreDatastore,
    private val storage: StorageDatastore,
    private val functions: FunctionsDatastore,
    private val pref: ProfileLocalStore
) {
    @JvmField val authDatastore = auth
    @JvmField val firestoreDatastore = firestore
    @JvmField val functionsDatastore = functions

    fun getProfile(): Profile? = pref.getProfile()

    suspend fun sendPhotoMessage(conversation: Conversation, photo: SelectedPhoto): Result<Boolean> {
        // The sender id comes from the locally stored profile, not from auth. A missing profile or
        // simpleProfile fails here, before anything is uploaded.
        val profile = getProfile()?.simpleProfile ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // The upload's success value is paired with the file name in PhotoMessage. The same file
        // name is used both as the storage name and in the message.
        return when (val result =
            storage.uploadPhotoMessage(profile.id, photo.fileName, photo.data)) {
            is Result.Failure -> result
            is Result.Success -> functions.sendMessage(
                conversation = conversation,
                senderId = profile.id,
                type = MessageType.PHOTO,
                photo = PhotoMessage(photo.fileName, result.value)
            )
        }
    }

    suspend fun sendVoiceMessage(
        conversation: Conversation,
        recording: VoiceRecording
    ): Result<Boolean> {
        // This follows the same path as sendPhotoMessage, but the message also carries the
        // recording's duration.
        val profile = getProfile()?.simpleProfile ?: return Result.Failure(AppException(R.string.error_user_not_found))
        return when (val result =
            storage.uploadVoiceMessage(
                profile.id,
                recording.fileName,
                recording.data
            )) {
            is Result.Failure -> result
            is Result.Success -> functions.sendMessage(
                conversation = conversation,
                senderId = profile.id,
                type = MessageType.VOICE,
                voice = VoiceMessage(
                    fileName = recording.fileName,
                    url = result.value,
                    duration = recording.duration
                )
            )
        }
    }

    /**
     * This is a computed getter, so auth is asked again on every access. A sign-out is therefore
     * seen by the next call that reads it.
     */
    val currentUserId: String?
        get() = auth.getUserId()

    /**
     * getLoggedUserId and getUserId are both plain aliases of currentUserId and return the same
     * value.
     */
    fun getLoggedUserId(): String? = currentUserId

    fun getUserId(): String? = currentUserId

    /**
     * This hands back a collection reference rather than documents, so the caller must query it or
     * listen to it itself.
     */
    fun getConversations(): Result<CollectionReference> =
        currentUserId?.let {
            // The reference is built from the current user's id, so it addresses that user's own
            // conversation list.
            Result.Success(firestore.userConversationsCollection(it))
        } ?: Result.Failure(AppException(R.string.error_user_not_found))

    /** One page of the conversation's messages, newest first, older than [lastMessage]. */
    suspend fun getMessages(conversationId: String, lastMessage: Message?, pageSize: Long): Result<List<Message>> =
        currentUserId?.let { firestore.getConversationMessages(it, conversationId, lastMessage, pageSize) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))

    /** The signed-in user's copy of the conversation's messages, to listen to. */
    fun loadConversations(conversationId: String): Result<CollectionReference> =
        currentUserId?.let { Result.Success(firestore.conversationMessagesCollection(it, conversationId)) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))

    /**
     * Nothing here checks for a signed-in user. The member ids are passed through unchanged.
     */
    suspend fun likeMessage(isLike: Boolean, message: Message, memberIds: List<String>): Result<Boolean> =
        firestore.likeMessage(isLike, message, memberIds)

    /**
     * Deletion goes through the functions store rather than writing to Firestore directly.
     */
    suspend fun deleteMessage(conversationId: String, messageId: String, memberIds: List<String>): Result<Boolean> =
        functions.deleteMessage(conversationId, messageId, memberIds)

    /** Stores whether the voice-message introduction is still to be shown in this conversation. */
    suspend fun updateVoiceIntroState(conversationId: String, isDone: Boolean): Result<Boolean> =
        currentUserId?.let { firestore.updateInitialVoiceMessageInfo(it, conversationId, isDone) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))
}
