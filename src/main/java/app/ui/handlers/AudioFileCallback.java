/*
 * Success listener for a Firebase Storage file download. Once the file is on disk, it clears the
 * player's loading state and has the player prepare the downloaded local file for playback.
 */
package app.ui.handlers;

import com.solvefen.mobile.android.customViews.AudioPlayer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;

public final class AudioFileCallback implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    public final AudioPlayer player;
    public final File localFile;

    public AudioFileCallback(AudioPlayer player, File localFile) {
        this.player = player;
        this.localFile = localFile;
    }

    @Override
    public final void onSuccess(FileDownloadTask.TaskSnapshot result) {
        // Fails with an exception when no player was supplied, before any call on the player.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
        player.setLoading(false);

        // Prepare remote player
        String path = localFile.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "localFile.absolutePath");
        player.prepareRemotePlayer(path);
    }
}
