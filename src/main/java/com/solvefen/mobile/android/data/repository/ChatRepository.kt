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
import s8.c_2

class ChatRepository(
    private val auth: AuthDatastore,
    private val firestore: FirestoreDatastore,
    private val storage: StorageDatastore,
    private val functions: FunctionsDatastore,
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
            is Result.Success -> functions.sendMessage(
                conversation = conversation,
                senderId = profile.id,
                type = MessageType.VOICE,
                voice = VoiceMessage(
                    name = recording.fileName,
                    url = result.value,
                    duration = recording.duration
                )
            )
        }
    }

    val currentUserId: String?
        get() = auth.userId

    /**
     * Fails when no user is signed in, because the conversations collection is looked up by the
     * auth user id.
     */
    val conversations: Result<c_2>
        get() = currentUserId?.let {
            Result.Success(firestore.getUserConversationsCollection(it))
        } ?: Result.Failure(AppException(R.string.error_user_not_found))

}
