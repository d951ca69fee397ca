/*
 * Runs app actions such as deleting accounts, conversations or messages, reporting users, password
 * resets, support requests, sending messages, photo-sharing answers, feedback and starting
 * conversations by calling named Firebase callable functions, and turns each reply into a Result.
 * Each method builds a map payload, calls getHttpsCallable(name).call(payload), and suspends on
 * the returned Task with await. It then passes the reply through parseBooleanResult with a
 * fallback error for that action. Exceptions thrown inside each try are wrapped as
 * Result.Failure(AppException(e)). The last three methods only forward to the earlier ones, and
 * the injected client is the only state.
 */
package com.solvefen.mobile.android.data.datastore

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.AccountDeletion
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.WelvaTec
import com.solvefen.mobile.android.data.data.PhotoMessage
import com.solvefen.mobile.android.data.data.ReportUser
import com.solvefen.mobile.android.data.data.SimpleProfile
import com.solvefen.mobile.android.data.data.User
import com.solvefen.mobile.android.data.data.VoiceMessage
import com.solvefen.mobile.android.internals.enums.MessageType
import com.solvefen.mobile.android.internals.exceptions.AppException
import helpsupport.HelpRequestForm
import result.Result
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * The single FirebaseFunctions client is shared by every call. No other fields exist, so methods
 * can be called in any order.
 */
class FunctionsDatastore(val functionsClient: FirebaseFunctions) {

    suspend fun deleteAccount(deletion : AccountDeletion): Result<Boolean> {
        // The payload is built before the try, so an exception thrown while building it reaches
        // the caller instead of becoming a Failure.
        val payload = deletion.asPayload
        return try{
            functionsClient.getHttpsCallable("deleteAccount").call(payload).await().parseBooleanResult(AppException(R.string.error_account_deletion_failed))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun deleteConversation(userId : String, threadId : String, memberIds : List<String>) : Result<Boolean> {
        // The caller's userId is sent as "deletedBy", separate from the member list that the
        // thread belongs to.
        val data = mapOf(
            "threadId" to threadId,
            "memberIds" to memberIds,
            "deletedBy" to userId
        )
        return try{
            functionsClient.getHttpsCallable("deleteConversation").call(data).await().parseBooleanResult(AppException(R.string.error_unable_to_delete_conversation))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun deleteMessage(threadId : String, messageId : String, members : List<String>) : Result<Boolean> {
        // The member list is sent under the "memberIds" key, the same key that deleteConversation
        // and sendMessage use.
        val data = mutableMapOf(
            "threadId" to threadId ,
            "messageId" to messageId,
            "memberIds" to members
        )
        return try{
            functionsClient.getHttpsCallable("deleteMessage").call(data).await().parseBooleanResult(AppException(R.string.error_unable_to_delete_message))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    // Expects a map with a boolean "success" and an optional "message" describing the failure
    fun HttpsCallableResult.parseBooleanResult(onFailureException : AppException) : Result<Boolean> {
        // Used when the reply is not shaped as expected: the data is not a Map, or "success" is
        // missing or not a Boolean.
        val errorResult = Result.Failure(AppException(R.string.error_parsing))
        // For example, a reply of {"ok": true} passes this cast but has no Boolean "success", so
        // it yields the parsing error.
        val data = this.data as? Map<*,*> ?: return errorResult
        val isSuccess = data["success"] as? Boolean ?: return errorResult
        // A true success becomes Success(true). For false, a String "message" from the server wins
        // over the fallback: {"success": false, "message": "x"} gives
        // Failure(AppException(Exception("x"))), while {"success": false} gives
        // onFailureException.
        return if(isSuccess) Result.Success(isSuccess)
        else Result.Failure(
            if(data["message"] is String) AppException(Exception(data["message"] as String))
            else onFailureException
        )
    }

    suspend fun reportUser(report: ReportUser): Result<String> {
        val payload = report.toPayload()
        return try{
            // On success the Boolean is replaced by the reported user's id. A Failure from parsing
            // is returned unchanged.
            when (val result = functionsClient.getHttpsCallable("reportUser").call(payload).await().parseBooleanResult(AppException(R.string.error_unable_to_send_report))) {
                is Result.Success -> Result.Success(report.reportedUser.id)
                is Result.Failure -> result
            }
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun resetPassword(email : String) : Result<Boolean> {
        val data = mapOf(
            "email" to email
        )
        return try{
            // The fallback error on this path reuses the login-failure string.
            functionsClient.getHttpsCallable("resetPassword").call(data).await().parseBooleanResult(AppException(R.string.error_login_failed))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun sendHelpAndSupportRequest(user : User, request: HelpRequestForm) : Result<Boolean> {
        // The user fields are written after the form fields are copied. If the form already has
        // "email", "userId" or "name", the user's values overwrite them.
        val data = request.fields.toMutableMap()
        data["email"] = user.email
        data["userId"] = user.id
        data["name"] = user.firstName
        return try{
            functionsClient.getHttpsCallable("helpAndSupport").call(data).await().parseBooleanResult(AppException(R.string.error_request_failed))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun sendMessage(convo : Conversation, senderId : String, messageType : MessageType, voiceMsg : VoiceMessage? = null, photoMsg : PhotoMessage? = null, text : String? = null) : Result<Boolean> {
        // The sender's first name is looked up among the conversation members. If no member has
        // senderId, a fixed placeholder name is sent instead.
        val senderName = convo.members.find { it.id == senderId }?.firstName ?: "Acme membre"
        val data = mutableMapOf(
            "threadId" to convo.id,
            "memberIds" to convo.memberIds,
            "senderId" to senderId,
            "senderName" to senderName,
            "type" to messageType.code
        )
        // Each optional part is added only when it is non-null. A voice, a photo and a text can
        // all go out in one call, and none of them is required.
        voiceMsg?.let { msg ->
            data["voiceMessage"] = msg.getAsPayload()
        }

        photoMsg?.let { msg ->
            data["photoMessage"] = msg.getAsPayload()
        }

        text?.let { msg ->
             data["text"] = msg
        }
        return try{
            functionsClient.getHttpsCallable("sendMessage").call(data).await().parseBooleanResult(AppException(R.string.error_unable_to_send_message))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun setPhotoSharingCondition(convo: Conversation, answer : String, currentUserId: String) : Result<Boolean> {
        // Here the member ids go under "members", not "memberIds" as in the message calls.
        val data = mapOf(
            "threadId" to convo.id,
            "members" to convo.memberIds,
            "answer" to answer,
            "userId" to currentUserId
        )
        return try{
            functionsClient.getHttpsCallable("photoSharingCondition").call(data).await().parseBooleanResult(AppException(R.string.error_request_failed))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun shareWelvaTecFeedback(feedBacks: WelvaTec) : Result<Boolean> {
        // The receiver is reduced to its id, while sender, personality and appearance are passed
        // as they are held in WelvaTec.
        val data = mapOf(
            "threadId" to feedBacks.threadId,
            "sender" to feedBacks.sender,
            "receiver" to feedBacks.receiver.id,
            "personality" to feedBacks.personality,
            "appearance" to feedBacks.appearance
        )
        return try{
            functionsClient.getHttpsCallable("sendWelvaTecFeedback").call(data).await().parseBooleanResult(AppException(R.string.error_unable_to_share_feelings))
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    suspend fun startConversation(sender : SimpleProfile, receiver : SimpleProfile, likVoiceMessage : VoiceMessage, voiceMessage : VoiceMessage) : Result<String> {
        // The member list holds only the receiver, and "likerId" is also the receiver's id.
        // "likeDate" is the device's current time in Date.toString() text form.
        val data = mutableMapOf(
            "sender" to sender.getAsPayload(),
            "members" to listOf(receiver.getAsPayload()),
            "likerId" to receiver.id,
            "likeDate" to Date().toString(),
            "likeVoiceMessage" to likVoiceMessage.getAsPayload(),
            "voiceMessage" to voiceMessage.getAsPayload()
        )
        return try{
            // On success the result carries the receiver's id instead of the Boolean.
            when (val result = functionsClient.getHttpsCallable("startConversation").call(data).await().parseBooleanResult(AppException(R.string.error_unable_to_start_convo))) {
                is Result.Success -> Result.Success(receiver.id)
                is Result.Failure -> result
            }
        } catch (e : Exception){
            Result.Failure(AppException(e))
        }
    }

    /**
     * Forwards to the fuller sendMessage with text left null, so no "text" key is sent.
     */
    suspend fun sendMessage(conversation: Conversation, senderId: String, type: MessageType, voice: VoiceMessage? = null, photo: PhotoMessage? = null): Result<Boolean> =
        sendMessage(convo = conversation, senderId = senderId, messageType = type, voiceMsg = voice, photoMsg = photo)

    /**
     * Forwards to setPhotoSharingCondition, with me as the current user id.
     */
    suspend fun updateSharingCondition(conversation: Conversation, sharingCondition: String, me: String): Result<Boolean> =
        setPhotoSharingCondition(conversation, sharingCondition, me)

    /**
     * Forwards to shareWelvaTecFeedback unchanged.
     */
    suspend fun sendWelvaTec(impression: WelvaTec): Result<Boolean> = shareWelvaTecFeedback(impression)
}
