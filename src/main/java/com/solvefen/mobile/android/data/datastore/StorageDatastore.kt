/*
 * Uploads consultation recordings, chat voice and photo messages, and verification selfies to
 * Firebase Storage, and returns each stored object's download URL. Each method builds a storage
 * path from its arguments, awaits the upload, then awaits the download URL. Any exception becomes
 * a Result.Failure carrying a string resource. The class keeps no state beyond the injected
 * FirebaseStorage, so calls need no particular order.
 */
package com.solvefen.mobile.android.data.datastore

import android.net.Uri
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storageMetadata
import kotlinx.coroutines.tasks.await
import java.io.File

class StorageDatastore(
    private val storage: FirebaseStorage,
) {
    suspend fun uploadRecording(
        consultationId: String,
        fileName: String,
        file: File,
    ): Result<String> {
        // The path is recordings/<consultationId>/<fileName>, so reusing a fileName under the same
        // consultation targets the same object.
        val ref = storage.reference.child("recordings").child(consultationId).child(fileName)
        return try {
            ref
                .putStream(
                    file.inputStream(),
                    storageMetadata {
                        // The content type is fixed to audio/m4a whatever the file actually
                        // contains.
                        contentType = "audio/m4a"
                    },
                ).await()
            // The URL is requested only after the upload completes, and a failure in either step
            // lands in the catch.
            Result.Success(ref.downloadUrl.await().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(AppException(R.string.error_upload_failed))
        }
    }

    suspend fun uploadVoiceMessage(
        chatRoomId: String,
        fileName: String,
        file: File,
    ): Result<String> {
        // For example, chatRoomId "r1" and fileName "a.m4a" give chat/r1/messages/voice/a.m4a.
        val ref =
            storage
                .reference
                .child("chat")
                .child(chatRoomId)
                .child("messages")
                .child("voice")
                .child(fileName)
        return try {
            ref
                .putStream(
                    file.inputStream(),
                    storageMetadata {
                        contentType = "audio/m4a"
                    },
                ).await()
            Result.Success(ref.downloadUrl.await().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(AppException(R.string.error_upload_failed))
        }
    }

    suspend fun uploadPhotoMessage(
        chatRoomId: String,
        fileName: String,
        imageUri: Uri,
    ): Result<String> {
        val ref =
            storage
                .reference
                .child("chat")
                .child(chatRoomId)
                .child("messages")
                .child("photo")
                .child(fileName)
        return try {
            // Unlike the audio uploads, no metadata is passed here.
            ref.putFile(imageUri).await()
            Result.Success(ref.downloadUrl.await().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(AppException(R.string.error_upload_failed))
        }
    }

    suspend fun uploadForVerification(
        uid: String,
        imageUri: Uri,
    ): Result<String> {
        // The name depends only on uid, so uid "u7" always writes verification/selfie_u7.png.
        val fileName = "selfie_$uid.png"
        val ref = storage.reference.child("verification/$fileName")
        return try {
            val task = ref.putFile(imageUri).await()

            // Only the shown null check on task.metadata decides between returning the download URL and
            // reporting a selfie upload failure.
            if (task.metadata != null) {
                val downloadUrl = ref.downloadUrl.await()
                Result.Success(downloadUrl.toString())
            } else {
                Result.Failure(AppException(R.string.error_selfie_upload_failed))
            }
        } catch (e: Exception) {
            // Unlike the other methods, the exception is not printed, and every failure maps to
            // the selfie-specific error resource.
            Result.Failure(AppException(R.string.error_selfie_upload_failed))
        }
    }
}
