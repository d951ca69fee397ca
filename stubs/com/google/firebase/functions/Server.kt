// Part of the small replacement for Firebase Cloud Functions written for this project (Firebase is
// not served here); not Google's code. The server side that the app leaves to its backend: each
// callable the app names, and the triggers on writes that the app expects the server to answer,
// all done on the Firestore replacement. The caller is FirebaseAuth's current user.
//
// Shapes written (read back by the app's models Conversation, Message, ProfileLike, User):
//   users/{uid}/conversations/{threadId}   {id, memberIds, members, lastMessage, createdAt, totalMessages,
//                                           showInitialVoiceMessageInfo, sendWelvaTec, blocked, sharePhoto?, deletionInfo?}
//   users/{uid}/conversations/{threadId}/messages/{id}   {id, threadId, sender, createdAt, type, liked,
//                                           voiceMessage?, photoMessage?, text?}
//   users/{to}/likes/{from}                {senderId, voiceMessage, createdAt}, and users/{to}.likes, the number of them
package com.google.firebase.functions

import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Values

internal object Server {
    private val db get() = FirebaseFirestore.getInstance()

    private fun conversation(uid: Any?, threadId: Any?) = "users/$uid/conversations/$threadId"

    private fun ok() = mapOf("success" to true)

    private fun fail(message: String) = mapOf("success" to false, "message" to message)

    fun call(name: String, data: Map<String, Any?>): Map<String, Any?> {
        val me = FirebaseAuth.getInstance().currentUser?.uid
        if (me == null && name != "resetPassword") return fail("You are not signed in.")
        // An unknown name throws FirebaseException, which call() turns into a failed task; the
        // real service answers with a FirebaseFunctionsException of code NOT_FOUND.
        return when (name) {
            "deleteAccount" -> deleteAccount(me!!, data)
            "deleteConversation" -> deleteConversation(data)
            "deleteMessage" -> deleteMessage(data)
            "reportUser" -> record("reports", data)
            "resetPassword" ->
                if (FirebaseAuth.getInstance().hasAccount(data["email"] as? String ?: "")) ok() else fail("There is no account for this email.")
            "helpAndSupport" -> record("supportRequests", data)
            "sendMessage" -> sendMessage(data)
            "photoSharingCondition" -> photoSharingCondition(data)
            "sendWelvaTecFeedback" -> {
                db.read(conversation(data["sender"], data["threadId"]))?.let { db.update(conversation(data["sender"], data["threadId"]), mapOf("sendWelvaTec" to false)) }
                record("welvaTecFeedbacks", data)
            }
            "startConversation" -> startConversation(me!!, data)
            else -> throw FirebaseException("Function $name not found.")
        }
    }

    /** Keeps a request the backend would act on later (a report, a support request, a feedback). */
    private fun record(collection: String, data: Map<String, Any?>): Map<String, Any?> {
        db.write("$collection/${Values.newId()}", data + ("createdAt" to Timestamp.now()))
        return ok()
    }

    /** The other members see who left (deletionInfo); the leaver's account, user and profile documents go. */
    private fun deleteAccount(me: String, data: Map<String, Any?>): Map<String, Any?> {
        for ((path, conversation) in db.children("users/$me/conversations")) {
            leave(conversation["memberIds"], path.substringAfterLast('/'), me, data["reasonCode"], data["reasonLabel"])
        }
        for (path in db.under("users/$me/") + "users/$me" + "profiles/$me") db.write(path, null)
        FirebaseAuth.getInstance().deleteAccount(me)
        return ok()
    }

    private fun leave(memberIds: Any?, threadId: String, leaver: String, reasonCode: Any?, reasonLabel: Any?) {
        val info = mapOf("deletedBy" to leaver, "deletedAt" to Timestamp.now(), "reasonCode" to (reasonCode ?: ""), "reasonLabel" to (reasonLabel ?: ""))
        for (member in memberIds as? List<*> ?: emptyList<Any?>()) {
            if (member != leaver && db.read(conversation(member, threadId)) != null) db.update(conversation(member, threadId), mapOf("deletionInfo" to info))
        }
    }

    /** The conversation and its messages go for the one who deletes it; the others see deletionInfo. */
    private fun deleteConversation(data: Map<String, Any?>): Map<String, Any?> {
        val path = conversation(data["deletedBy"], data["threadId"])
        if (db.read(path) == null) return fail("This conversation does not exist.")
        for (p in db.under("$path/") + path) db.write(p, null)
        leave(data["memberIds"], data["threadId"].toString(), data["deletedBy"].toString(), null, null)
        return ok()
    }

    /** Removes the message for every member; a conversation whose last message it was shows the newest one left. */
    private fun deleteMessage(data: Map<String, Any?>): Map<String, Any?> {
        for (member in data["memberIds"] as? List<*> ?: emptyList<Any?>()) {
            val path = conversation(member, data["threadId"])
            val conversation = db.read(path) ?: continue
            db.write("$path/messages/${data["messageId"]}", null)
            if ((conversation["lastMessage"] as? Map<*, *>)?.get("id") == data["messageId"]) {
                val newest = db.children("$path/messages").maxWithOrNull { a, b -> Values.compare(a.second["createdAt"], b.second["createdAt"]) }
                if (newest != null) db.update(path, mapOf("lastMessage" to newest.second))
            }
        }
        return ok()
    }

    /** Adds the message under every member's copy of the conversation, as its last message; a photo asks the others for their first impression (sendWelvaTec). */
    private fun sendMessage(data: Map<String, Any?>): Map<String, Any?> {
        val senderId = data["senderId"]
        val mine = db.read(conversation(senderId, data["threadId"])) ?: return fail("This conversation does not exist.")
        if (mine["blocked"] == true || mine["deletionInfo"] != null) return fail("This conversation is no longer accessible.")
        val message = message(data["threadId"], senderId, data["type"], Timestamp.now()) +
            listOf("voiceMessage", "photoMessage", "text").filter { data[it] != null }.associateWith { data[it] }
        for (member in data["memberIds"] as? List<*> ?: emptyList<Any?>()) {
            val path = conversation(member, data["threadId"])
            val conversation = db.read(path) ?: continue
            db.write("$path/messages/${message["id"]}", message)
            val update = mutableMapOf("lastMessage" to message, "totalMessages" to ((conversation["totalMessages"] as? Number)?.toLong() ?: 0L) + 1)
            if (data["type"] == "photo" && member != senderId) update["sendWelvaTec"] = true
            db.update(path, update)
        }
        return ok()
    }

    private fun message(threadId: Any?, sender: Any?, type: Any?, createdAt: Timestamp) = mapOf(
        "id" to Values.newId(), "threadId" to threadId, "sender" to sender, "createdAt" to createdAt, "type" to type, "liked" to false,
    )

    /** Records one member's answer in sharePhoto (userId -> "yes"/"no"/"later") of every member's copy. */
    private fun photoSharingCondition(data: Map<String, Any?>): Map<String, Any?> {
        for (member in data["members"] as? List<*> ?: emptyList<Any?>()) {
            val path = conversation(member, data["threadId"])
            if (db.read(path) != null) db.update(path, mapOf("sharePhoto.${data["userId"]}" to data["answer"]))
        }
        return ok()
    }

    /**
     * The answer to a like: a conversation between the responder (sender) and the liker, holding the
     * liker's voice message and then the response, under both users; the answered like goes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startConversation(me: String, data: Map<String, Any?>): Map<String, Any?> {
        val sender = data["sender"] as? Map<String, Any?> ?: return fail("No sender.")
        val members = listOf(sender) + (data["members"] as? List<Map<String, Any?>> ?: emptyList())
        val memberIds = members.map { it["id"] }
        val threadId = Values.newId()
        val likePath = "users/$me/likes/${data["likerId"]}"
        val likedAt = db.read(likePath)?.get("createdAt") as? Timestamp ?: Timestamp.now()
        val like = message(threadId, data["likerId"], "voice", likedAt) + ("voiceMessage" to data["likeVoiceMessage"])
        val answer = message(threadId, sender["id"], "voice", Timestamp.now()) + ("voiceMessage" to data["voiceMessage"])
        val conversation = mapOf(
            "id" to threadId, "memberIds" to memberIds, "members" to members, "lastMessage" to answer, "createdAt" to Timestamp.now(),
            "totalMessages" to 2L, "showInitialVoiceMessageInfo" to true, "sendWelvaTec" to false, "blocked" to false,
        )
        for (member in memberIds) {
            val path = conversation(member, threadId)
            db.write(path, conversation)
            db.write("$path/messages/${like["id"]}", like)
            db.write("$path/messages/${answer["id"]}", answer)
        }
        db.write(likePath, null)
        return ok()
    }

    /**
     * Triggers on users/{from}/discoverProfileActions/{to}: a new like becomes users/{to}/likes/{from};
     * a block marks the conversations between the two as blocked. On users/{to}/likes/{from}: a like
     * added or removed sets users/{to}.likes to the likes that remain.
     */
    fun onWrite(db: FirebaseFirestore, path: String, before: Map<String, Any?>?, after: Map<String, Any?>?) {
        val segments = path.split('/')
        if (segments.size == 4 && segments[0] == "users" && segments[2] == "likes" && (before == null) != (after == null) && db.read("users/${segments[1]}") != null) {
            db.update("users/${segments[1]}", mapOf("likes" to db.children("users/${segments[1]}/likes").size.toLong()))
        }
        if (after == null || segments.size != 4 || segments[0] != "users" || segments[2] != "discoverProfileActions") return
        val from = segments[1]
        val to = segments[3]
        if (after["type"] == "like" && before?.get("type") != "like") {
            db.write("users/$to/likes/$from", mapOf("senderId" to from, "voiceMessage" to (after["voiceMessage"] ?: ""), "createdAt" to (after["createdAt"] ?: Timestamp.now())))
        }
        if (after["type"] == "block") {
            for ((conversationPath, conversation) in db.children("users/$from/conversations")) {
                val memberIds = conversation["memberIds"] as? List<*> ?: continue
                if (to !in memberIds) continue
                for (member in memberIds) {
                    val copy = conversation(member, conversationPath.substringAfterLast('/'))
                    if (db.read(copy) != null) db.update(copy, mapOf("blocked" to true))
                }
            }
        }
    }
}
