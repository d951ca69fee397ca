/*
 * Asks NotificationManagerCompat at each call rather than caching the answer, so areEnabled
 * reflects any change the user made in system settings since the last call.
 */
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the system lets this app post notifications.
 */
public final class NotificationSettings {
    private final Context context;

    public NotificationSettings(Context context) {
        this.context = context;
    }

    public boolean areEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
