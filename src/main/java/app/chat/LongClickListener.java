/*
 * Long-press handler that starts audio recording on one of five screens, chosen by the constructor
 * that built it. Each branch does nothing if that screen is already recording, and requests
 * RECORD_AUDIO through the screen's launcher if permission is missing. Otherwise it sets up a
 * MediaRecorder for MPEG-4 AAC at 44.1 kHz and 96 kbps, prepares and starts it, then updates the
 * screen and stores the recorder and the recording flag on the fragment. The conversation branch
 * grows an image with a GrowTimer; the others call startRecording on an AudioPlayer with a
 * one-minute duration. Every path that returns gives true, so the press is consumed.
 */
package app.chat;

import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AbstractLikeResponseBinding;
import app.databinding.AudioButtonBinding;
import app.databinding.AudioRecordingBinding;
import app.databinding.FragmentConversationBinding;

import util.AppUtils;

import audio.AudioRecordFragment;

import app.databinding.ModifyProfileAudioBinding;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements android.view.View.OnLongClickListener {
    /**
     * Set only by the constructors: 0 conversation, 1 like response, 2 profile audio, 3 audio
     * record, 4 send like; 4 reaches the default branch, and the constructors are not listed in
     * code order.
     */
    public final int type;
    /**
     * Kept as Object; each branch casts it back to the fragment type its constructor accepted, and
     * the constructors always set type and target together.
     */
    public final Object target;

    public LongClickListener(ConversationFragment conversationFragment) {
        this.type = 0;
        this.target = conversationFragment;
    }

    public LongClickListener(LikeResponseFragment likeResponseFragment) {
        this.type = 1;
        this.target = likeResponseFragment;
    }

    public LongClickListener(ModProfileAudioFragment modProfileAudioFragment) {
        this.type = 2;
        this.target = modProfileAudioFragment;
    }

    public LongClickListener(SendLikeFragment sendLikeFragment) {
        this.type = 4;
        this.target = sendLikeFragment;
    }

    public LongClickListener(AudioRecordFragment audioRecordFragment) {
        this.type = 3;
        this.target = audioRecordFragment;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        int type = this.type;
        // One value shared by every AudioPlayer.startRecording call; the conversation branch
        // instead passes 60000 ms straight to its timer.
        AudioPlayer.Duration duration = AudioPlayer.Duration.ONE_MINUTE;
        switch(type) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                // A press during an active recording is consumed with no effect.
                if (!conversationFragment.recording) {
                    // Without permission, only the request is launched and no recorder is created
                    // on this press.
                    if (ContextCompat.checkSelfPermission(conversationFragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        conversationFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                    } else {
                        FragmentConversationBinding binding = conversationFragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        LinearLayoutCompat linearLayoutCompat = binding.linearMessageInput;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearMessageInput");
                        // The input row is hidden and the record row shown before the recorder
                        // exists, so a failing prepare has to undo both in the catch below.
                        SnackbarHelper.setVisible(linearLayoutCompat, false);
                        FragmentConversationBinding binding2 = conversationFragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        ConstraintLayout constraintLayout = binding2.linearRecord;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.linearRecord");
                        SnackbarHelper.setVisible(constraintLayout, true);
                        // From Android 12 (S) the constructor that takes a Context is used, since
                        // the no-argument one is deprecated there.
                        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(conversationFragment.requireContext()) : new MediaRecorder();
                        // MediaRecorder needs this order: source, then output format, then file
                        // and encoder settings, all before prepare.
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mediaRecorder.setOutputFile(conversationFragment.audioFilePath);
                        // Stereo here and in the like-response and send-like branches; the
                        // profile-audio and audio-record branches record mono.
                        mediaRecorder.setAudioChannels(2);
                        mediaRecorder.setAudioSamplingRate(44100);
                        mediaRecorder.setAudioEncodingBitRate(96000);
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        // An IOException from prepare skips start, is printed, releases the
                        // recorder and restores the input row; nothing below runs.
                        try {
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaRecorder.release();
                            SnackbarHelper.setVisible(linearLayoutCompat, true);
                            SnackbarHelper.setVisible(constraintLayout, false);
                            return true;
                        }
                        FragmentConversationBinding binding3 = conversationFragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        AppCompatImageView appCompatImageView = binding3.imageViewAudioRecording;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewAudioRecording");
                        // requestLayout only schedules a layout pass, so the zero width set just
                        // after it still takes effect and the image starts empty.
                        appCompatImageView.requestLayout();
                        appCompatImageView.getLayoutParams().width = 0;
                        float fullWidth = SnackbarHelper.toPx(250);
                        // recordTickMs must be positive: 0 throws ArithmeticException here, and
                        // above 60000 tickCount is 0, so the division below is by zero. Example:
                        // ticks of 100 ms give 600 ticks; if toPx yields 750 for 250 and 300 for
                        // 100, (750 − 300) / 600 = 0.75, which rounds to 1 px per tick.
                        long tickCount = 60000L / conversationFragment.recordTickMs;
                        // Width added per timer tick over the one-minute recording.
                        int step = AppUtils.roundToInt(((double) fullWidth - SnackbarHelper.toPx(100)) / tickCount);
                        long tickMs = conversationFragment.recordTickMs;
                        // The count is cleared before the timer starts; GrowTimer receives the
                        // fragment, the image view, the step and the tick length.
                        conversationFragment.recordedMillis = 0L;
                        conversationFragment.recordTimer = new GrowTimer(60000L, appCompatImageView, step, conversationFragment, tickMs).start();
                        // recorder and recording are stored only after start succeeds, so a failed
                        // prepare leaves recording false and the next long press tries again; the
                        // other branches keep the same order.
                        conversationFragment.recorder = mediaRecorder;
                        conversationFragment.recording = true;
                    }
                }
                return true;
            case 1:
                LikeResponseFragment likeResponseFragment = (LikeResponseFragment) this.target;
                Intrinsics.checkNotNullParameter(likeResponseFragment, "this$0");
                if (!likeResponseFragment.recording) {
                    if (ContextCompat.checkSelfPermission(likeResponseFragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        likeResponseFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                    } else {
                        AbstractLikeResponseBinding abstractLikeResponseBinding = likeResponseFragment.binding;
                        Intrinsics.checkNotNull(abstractLikeResponseBinding);
                        View playerView = abstractLikeResponseBinding.audioPlayer1;
                        Intrinsics.checkNotNullExpressionValue(playerView, "this");
                        // The player is shown only if hidden.
                        if (!(playerView.getVisibility() == View.VISIBLE)) {
                            SnackbarHelper.setVisible(playerView, true);
                        }
                        // Same settings as the conversation branch, including stereo, but the
                        // output goes to audioPath.
                        MediaRecorder mediaRecorder2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(likeResponseFragment.requireContext()) : new MediaRecorder();
                        mediaRecorder2.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder2.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mediaRecorder2.setOutputFile(likeResponseFragment.audioPath);
                        mediaRecorder2.setAudioChannels(2);
                        mediaRecorder2.setAudioSamplingRate(44100);
                        mediaRecorder2.setAudioEncodingBitRate(96000);
                        mediaRecorder2.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        try {
                            mediaRecorder2.prepare();
                            mediaRecorder2.start();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            // Only the recorder is released here; the player made visible above
                            // stays visible.
                            mediaRecorder2.release();
                            return true;
                        }
                        AbstractLikeResponseBinding abstractLikeResponseBinding2 = likeResponseFragment.binding;
                        Intrinsics.checkNotNull(abstractLikeResponseBinding2);
                        // The player gets the same path the recorder writes to, plus the shared
                        // one-minute duration.
                        abstractLikeResponseBinding2.audioPlayer1.startRecording(likeResponseFragment.audioPath, duration);
                        likeResponseFragment.recorder = mediaRecorder2;
                        likeResponseFragment.recording = true;
                    }
                }
                return true;
            case 2:
                ModProfileAudioFragment modProfileAudioFragment = (ModProfileAudioFragment) this.target;
                Intrinsics.checkNotNullParameter(modProfileAudioFragment, "this$0");
                // In this branch and the next, only prepare sits inside the try, and the recorder
                // is mono.
                if (!modProfileAudioFragment.isRecording) {
                    if (ContextCompat.checkSelfPermission(modProfileAudioFragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        modProfileAudioFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                    } else {
                        MediaRecorder mediaRecorder3 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(modProfileAudioFragment.requireContext()) : new MediaRecorder();
                        mediaRecorder3.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder3.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mediaRecorder3.setOutputFile(modProfileAudioFragment.audioFilePath);
                        mediaRecorder3.setAudioChannels(1);
                        mediaRecorder3.setAudioSamplingRate(44100);
                        mediaRecorder3.setAudioEncodingBitRate(96000);
                        mediaRecorder3.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        try {
                            mediaRecorder3.prepare();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            mediaRecorder3.release();
                            return true;
                        }
                        // start sits outside the try, so whatever it throws leaves the handler.
                        mediaRecorder3.start();
                        ModifyProfileAudioBinding modifyProfileAudioBinding = modProfileAudioFragment.binding;
                        Intrinsics.checkNotNull(modifyProfileAudioBinding);
                        ((AudioPlayer) modifyProfileAudioBinding.audioPlayer).startRecording(modProfileAudioFragment.audioFilePath, duration);
                        modProfileAudioFragment.recorder = mediaRecorder3;
                        modProfileAudioFragment.isRecording = true;
                    }
                }
                return true;
            case 3:
                AudioRecordFragment audioRecordFragment = (AudioRecordFragment) this.target;
                Intrinsics.checkNotNullParameter(audioRecordFragment, "this$0");
                // Same flow as the profile-audio branch, except the binding is read from
                // dataBinding and checked for null.
                if (!audioRecordFragment.isRecording) {
                    if (ContextCompat.checkSelfPermission(audioRecordFragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        audioRecordFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                    } else {
                        MediaRecorder mediaRecorder4 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(audioRecordFragment.requireContext()) : new MediaRecorder();
                        mediaRecorder4.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder4.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mediaRecorder4.setOutputFile(audioRecordFragment.audioFilePath);
                        mediaRecorder4.setAudioChannels(1);
                        mediaRecorder4.setAudioSamplingRate(44100);
                        mediaRecorder4.setAudioEncodingBitRate(96000);
                        mediaRecorder4.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        try {
                            mediaRecorder4.prepare();
                        } catch (IOException e4) {
                            e4.printStackTrace();
                            mediaRecorder4.release();
                            return true;
                        }
                        mediaRecorder4.start();
                        AudioButtonBinding audioButtonBinding = audioRecordFragment.dataBinding;
                        // A null dataBinding throws Kotlin's uninitialized-property exception
                        // after start has run, before recorder and isRecording are assigned.
                        if (audioButtonBinding != null) {
                            audioButtonBinding.audioPlayer.startRecording(audioRecordFragment.audioFilePath, duration);
                            audioRecordFragment.recorder = mediaRecorder4;
                            audioRecordFragment.isRecording = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    }
                }
                return true;
            default:
                SendLikeFragment sendLikeFragment = (SendLikeFragment) this.target;
                Intrinsics.checkNotNullParameter(sendLikeFragment, "this$0");
                if (!sendLikeFragment.isRecording) {
                    if (ContextCompat.checkSelfPermission(sendLikeFragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        sendLikeFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                    } else {
                        AudioRecordingBinding audioRecordingBinding = sendLikeFragment.binding;
                        // This check runs before any recorder is created, so a null binding throws
                        // without the microphone being opened.
                        if (audioRecordingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View playerView2 = audioRecordingBinding.audioPlayer;
                        Intrinsics.checkNotNullExpressionValue(playerView2, "this");
                        if (!(playerView2.getVisibility() == View.VISIBLE)) {
                            SnackbarHelper.setVisible(playerView2, true);
                        }
                        MediaRecorder mediaRecorder5 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(sendLikeFragment.requireContext()) : new MediaRecorder();
                        mediaRecorder5.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder5.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mediaRecorder5.setOutputFile(sendLikeFragment.audioFilePath);
                        // Stereo, like the conversation and like-response branches; sample and bit
                        // rates match every branch.
                        mediaRecorder5.setAudioChannels(2);
                        mediaRecorder5.setAudioSamplingRate(44100);
                        mediaRecorder5.setAudioEncodingBitRate(96000);
                        mediaRecorder5.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        try {
                            mediaRecorder5.prepare();
                            mediaRecorder5.start();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                            // As in the like-response branch, the catch releases the recorder but
                            // leaves the player visible.
                            mediaRecorder5.release();
                            return true;
                        }
                        AudioRecordingBinding audioRecordingBinding2 = sendLikeFragment.binding;
                        // binding is read again after start; a null here throws while the recorder
                        // runs and before it is stored on the fragment.
                        if (audioRecordingBinding2 != null) {
                            audioRecordingBinding2.audioPlayer.startRecording(sendLikeFragment.audioFilePath, duration);
                            sendLikeFragment.recorder = mediaRecorder5;
                            sendLikeFragment.isRecording = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return true;
        }
    }
}
