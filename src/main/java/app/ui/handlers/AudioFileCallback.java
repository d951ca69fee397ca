package app.ui.handlers;

import com.solvefen.mobile.android.customViews.AudioPlayer;

import x5.e_2;

import java.io.File;

/**
 * Callback run when an audio file has been fetched to localFile; it ends the loading state and
 * plays from the local copy.
 */
public final class AudioFileCallback implements e_2 {
    public final AudioPlayer player;
    public final File localFile;

    public AudioFileCallback(AudioPlayer player, File localFile) {
        this.player = player;
        this.localFile = localFile;
    }

    @Override
    public final void c(Object event) {
        // The cast throws ClassCastException for any other event type, even though result is not
        // used afterwards.
        o9.b_2.a_2 result = (o9.b_2.a_2) event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
        // Loading is cleared before preparing the player, so it is cleared even if preparation
        // throws.
        player.setLoading(false);

        // Prepare remote player
        String path = localFile.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "localFile.absolutePath");
        player.prepareRemotePlayer(path);
    }
}
