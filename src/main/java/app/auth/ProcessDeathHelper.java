/*
 * Persists a Status's code and message with the current wall-clock time into one fixed private
 * shared-preferences file, and in clearStatus hands that same file to store. saveStatus and
 * clearStatus open the file by the same name, so both always act on one store.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

import app.auth.l_2;
import app.auth.q_2;

/**
 * Stores a Status with a timestamp in shared preferences and clears it again.
 */
public final class ProcessDeathHelper {

    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();

    public final q_2 store;

    public ProcessDeathHelper() {
        q_2 store = q_2.b;
        if (l_2.a == null) {
            l_2.a = new l_2();
        }
        this.store = store;
    }

    public final void saveStatus(Context context, Status status) {
        SharedPreferences.Editor edit = context
                .getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0)
                .edit();
        edit.putInt("statusCode", status.r);
        edit.putString("statusMessage", status.s);
        edit.putLong("timestamp", System.currentTimeMillis());
        // commit writes synchronously before returning, and its boolean result is ignored.
        edit.commit();
    }

    public final void clearStatus(Context context) {
        store.a(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }

}
