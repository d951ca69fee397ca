// A plain stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), written for this
// project from the calls the app makes (Firebase is not served here); not Google's code. It hands
// out one generated push token per process; nothing is sent or received over a network.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val generated = UUID.randomUUID().toString()

    val token: Task<String> get() = Tasks.forResult(generated)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** A service that is handed each push message; the app overrides onMessageReceived. */
open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

/** A push message: its data bundle and, when set or built from the data, its notification. */
class RemoteMessage(val data: Bundle) {
    /**
     * Stays null unless the app sets it, whereas Firebase's RemoteMessage builds its notification
     * from a data bundle that holds notification keys.
     */
    var notification: Notification? = null

    class Notification(params: NotificationParams, val channelId: String?) {
        val title: String? = params.getString(NotificationParams.TITLE)
        val body: String? = params.getString(NotificationParams.BODY)
    }
}

/** The notification part of a push message's data: the keys "title" and "body". */
class NotificationParams(private val data: Bundle) {
    fun getString(key: String): String? = data.getString(key)

    companion object {
        const val TITLE = "title"
        const val BODY = "body"

        @JvmStatic
        fun isNotification(data: Bundle) = data.containsKey(TITLE) || data.containsKey(BODY)
    }
}
