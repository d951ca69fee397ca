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
    @JvmField val authDatastore: AuthDatastore,
    @JvmField val firestoreDatastore: FirestoreDatastore,
    private val storage: StorageDatastore,
    @JvmField val functionsDatastore: FunctionsDatastore,
    private val pref: ProfileLocalStore
) {

    /**
     * Read from local preferences on every access, so it can be null after logout even if auth
     * still holds a user.
     */
    val profile: Profile?
        get() = pref.getProfile()

    /**
     * Uploads the photo to storage first and sends the message only on success, so a message never
     * references a file that failed to upload. An upload failure is returned unchanged.
     */
    suspend fun sendPhotoMessage(conversation: Conversation, photo: SelectedPhoto): Result<Boolean> {
        // Without a stored local profile there is no sender id, so nothing is uploaded or sent.
        val profile = profile?.simpleProfile ?: return Result.Failure(AppException(R.string.error_user_not_found))
        return when (val result =
            storage.uploadPhotoMessage(profile.id, photo.fileName, photo.data)) {
            is Result.Failure -> result
            is Result.Success -> functionsDatastore.sendMessage(
                convo = conversation,
                senderId = profile.id,
                messageType = MessageType.PHOTO,
                photoMsg = PhotoMessage(photo.fileName, result.value)
            )
        }
    }

    suspend fun sendVoiceMessage(
        conversation: Conversation,
        recording: VoiceRecording
    ): Result<Boolean> {
        // Same guard as for photos; the sender id keys both the storage upload and the message.
        val profile = profile?.simpleProfile ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // The upload result value becomes the message url; the duration comes from the recording,
        // not from storage.
        return when (val result =
            storage.uploadVoiceMessage(
                profile.id,
                recording.fileName,
                recording.data
            )) {
            is Result.Failure -> result
            is Result.Success -> functionsDatastore.sendMessage(
                convo = conversation,
                senderId = profile.id,
                messageType = MessageType.VOICE,
                voiceMsg = VoiceMessage(
                    fileName = recording.fileName,
                    url = result.value,
                    duration = recording.duration
                )
            )
        }
    }

    val currentUserId: String?
        get() = authDatastore.getCurrentUserId()

    /**
     * Fails when no user is signed in, because the conversations collection is looked up by the
     * auth user id.
     */
    val conversations: Result<CollectionReference>
        get() = currentUserId?.let {
            Result.Success(firestoreDatastore.userConversationsCollection(it))
        } ?: Result.Failure(AppException(R.string.error_user_not_found))

    /** One page of the conversation's messages, newest first, older than [lastMessage]. */
    suspend fun getMessages(conversationId: String, lastMessage: Message?, pageSize: Long): Result<List<Message>> =
        currentUserId?.let { firestoreDatastore.getConversationMessages(it, conversationId, lastMessage, pageSize) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))

    /** The signed-in user's copy of the conversation's messages, to listen to. */
    fun loadConversations(conversationId: String): Result<CollectionReference> =
        currentUserId?.let { Result.Success(firestoreDatastore.conversationMessagesCollection(it, conversationId)) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))

    suspend fun likeMessage(isLike: Boolean, message: Message, memberIds: List<String>): Result<Boolean> =
        firestoreDatastore.likeMessage(isLike, message, memberIds)

    suspend fun deleteMessage(conversationId: String, messageId: String, memberIds: List<String>): Result<Boolean> =
        functionsDatastore.deleteMessage(conversationId, messageId, memberIds)

    /** Stores whether the voice-message introduction is still to be shown in this conversation. */
    suspend fun updateVoiceIntroState(conversationId: String, isDone: Boolean): Result<Boolean> =
        currentUserId?.let { firestoreDatastore.updateInitialVoiceMessageInfo(it, conversationId, isDone) }
            ?: Result.Failure(AppException(R.string.error_user_not_found))
}
