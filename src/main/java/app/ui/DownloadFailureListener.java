/*
 * Failure callback for a Play services Task, bound to one AudioPlayer when it is built.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.solvefen.mobile.android.customViews.AudioPlayer;

/**
 * Callback run when fetching an audio file failed; it ends the player's loading state.
 */
public final class DownloadFailureListener implements OnFailureListener {
    public final AudioPlayer player;

    public DownloadFailureListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        // The exception is ignored; any failure only turns loading off on the player.
        player.setLoading(false);
    }
}
