/*
 * Turns each incoming push message into a system notification that opens SplashActivity when
 * tapped. onMessageReceived first builds a missing notification from the data payload and drops
 * the message if there is still none. It then derives a stable notification id and builds the tap
 * intent. On Android 8 and later it makes sure the channel exists, then posts the notification.
 */
package com.solvefen.mobile.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.SplashActivity
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import messaging.UDMessagingServiceBase

class UDMessagingService : UDMessagingServiceBase() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Fallback: build the notification from the data payload if none is set yet
        if (message.notification == null && NotificationParams.isNotification(message.data)) {
            message.notification = RemoteMessage.Notification(NotificationParams(message.data), null)
        }

        // Data-only messages that do not look like notifications stop here and show nothing.
        val notification = message.notification ?: return
        val title = notification.title ?: "Sample Notification"
        val body = notification.body ?: "New notification"
        
        // Use Message ID if available, else fallback to Body
        val uniqueKey = message.data.getString("google.message_id") 
            ?: message.data.getString("message_id")
            ?: body 
            
        // Equal keys give equal ids, so a message delivered twice, or two messages without an id
        // that share a body, replace one notification instead of stacking.
        val notificationId = uniqueKey.hashCode()

        // Create a pending intent to open SplashActivity
        val intent = Intent(this, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 and the same target intent are used for every notification; from Android 12
        // on a pending intent must say whether it is mutable.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = "update_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8. Creating one that already exists does nothing, so
        // this can run for every message, and it has to run before notify for the notification to
        // appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Sample App",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onCreate() {
        super.onCreate()
    }
}
