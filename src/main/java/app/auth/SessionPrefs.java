/*
 * Static helpers over shared preferences. One empties a given preferences object key by key. The
 * other opens a private per-session store whose file name ends in the session id.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class SessionPrefs {

    public static final SessionPrefs INSTANCE = new SessionPrefs();

    public static void clearAll(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> keys = prefs.getAll().keySet();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static final SharedPreferences browserSignInSessionStore(Context context, String sessionId) {
        // A null sessionId is formatted as the text null, so every null id shares one file.
        String string = String.format(
                "com.google.firebase.auth.internal.browserSignInSessionStore.%s", sessionId);
        return context.getSharedPreferences(string, 0);
    }

}
