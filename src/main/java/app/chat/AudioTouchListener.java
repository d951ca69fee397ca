/*
 * Ends a hold-to-record voice recording when the touch lifts or the gesture is cancelled, on one
 * of five recording screens. Each constructor stores the screen and a kind code, and onTouch
 * switches on that code to reach the screen's recorder, recording flag, audio path and view
 * binding. On four of the screens the branch releases the recorder, turns the stored path into a
 * URI and reloads the audio player and related controls. The conversation screen instead has its
 * own stopRecording called. Every branch forwards the event to the view and returns false.
 */
package app.chat;

import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.URI;

import app.databinding.AbstractLikeResponseBinding;
import app.databinding.AudioButtonBinding;
import app.databinding.AudioRecordingBinding;

import app.profile.ProfileAction;

import kotlin.jvm.internal.Intrinsics;

import audio.AudioRecordFragment;

import app.databinding.ModifyProfileAudioBinding;

public final class AudioTouchListener implements View.OnTouchListener {
    /**
     * Screen whose recording state this listener changes; its runtime class must match kind,
     * because onTouch casts it without an instanceof check.
     */
    public final Object target;
    // Selects which screen this listener serves
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Actions 1, 12, 3 and 4 (up, button release, cancel, outside) end the recording
        switch (kind) {
            // Conversation screen: end actions are passed to the fragment's stopRecording and no
            // state is touched here; down and move events simply fall through to return false.
            case 0:
                ConversationFragment f0 = (ConversationFragment) target;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                // Lets the view run its own touch handling before the end-of-gesture check; the
                // false returned below leaves the event unconsumed for the framework as well.
                view.onTouchEvent(motionEvent);
                int action = motionEvent.getAction();
                if (action == 1 || action == 12) {
                    f0.stopRecording();
                }
                if (action == 3 || action == 4) {
                    f0.stopRecording();
                }
                return false;
            // Like-response screen, reacting to the same end actions as the other recorder
            // branches.
            case 1:
                LikeResponseFragment f02 = (LikeResponseFragment)target;
                Intrinsics.checkNotNullParameter(f02, "this$0");
                view.onTouchEvent(motionEvent);
                int action_02 = motionEvent.getAction();
                if (action_02 == 1 || action_02 == 12 || action_02 == 3 || action_02 == 4) {
                    // The recorder is released and nulled on every end action, even when no
                    // recording is running, so a second end event finds null and skips the
                    // release.
                    MediaRecorder mediaRecorder = f02.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }
                    f02.recorder = null;
                    // The flag is cleared before the UI work so the player reload runs once per
                    // recording; an UP followed by a CANCEL only updates the screen on the UP.
                    if (f02.recording) {
                        f02.recording = false;
                        URI uri = null;
                        // new URI throws for a null path or one with illegal characters, e.g. a
                        // space in "/a b.m4a"; the catch leaves uri null, which turns the
                        // visibility flags below to false.
                        try {
                            uri = new URI(f02.audioPath);
                        }
                        catch (Exception ignored) {

                        }
                        f02.audioUri = uri;
                        AbstractLikeResponseBinding binding = f02.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.audioPlayer1.reset();
                        AbstractLikeResponseBinding binding_02 = f02.binding;
                        Intrinsics.checkNotNull(binding_02);
                        AudioPlayer player = binding_02.audioPlayer1;
                        Intrinsics.checkNotNullExpressionValue(player, "binding.audioPlayer");
                        boolean hasAudio = f02.audioUri != null;
                        SnackbarHelper.setVisible(player, hasAudio);
                        // The file is loaded only when the path parsed; the plain path, not the
                        // URI, is handed to the player as a LOCAL source.
                        if (f02.audioUri != null) {
                            AbstractLikeResponseBinding binding_03 = f02.binding;
                            Intrinsics.checkNotNull(binding_03);
                            binding_03.audioPlayer1.setFileAndSource(f02.audioPath, AudioPlayer.Source.LOCAL);
                        }
                        AbstractLikeResponseBinding binding_04 = f02.binding;
                        Intrinsics.checkNotNull(binding_04);
                        LinearLayoutCompat linearLayoutCompat = binding_04.container;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearButtons");
                        // The button row receives the same flag as the player, so both follow
                        // whether a URI was obtained.
                        SnackbarHelper.setVisible(linearLayoutCompat, f02.audioUri != null);
                    }
                }
                return false;
            // Profile-audio screen: same release and flag handling, but the result is stored in
            // recordUri and the save button is driven instead of a button row.
            case 2:
                ModProfileAudioFragment f03 = (ModProfileAudioFragment) target;
                Intrinsics.checkNotNullParameter(f03, "this$0");
                view.onTouchEvent(motionEvent);
                int action_03 = motionEvent.getAction();
                if (action_03 == 1 || action_03 == 12 || action_03 == 3 || action_03 == 4) {
                    MediaRecorder mediaRecorder = f03.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }
                    f03.recorder = null;
                    // Same once-per-recording guard as the like-response branch, here on
                    // isRecording.
                    if (f03.isRecording) {
                        f03.isRecording = false;

                        URI uri = null;
                        try {
                            uri = new URI(f03.audioFilePath);
                        }
                        catch (Exception ignored) {

                        }
                        f03.recordUri = uri;
                        // audioFile is non-null exactly when the path parsed as a URI; it is built
                        // from the path string alone, so the flag reflects parsing, not whether
                        // the file exists.
                        File audioFile = null;
                        if (uri != null) {
                            audioFile = new File(f03.audioFilePath);
                        }
                        // The save button flag follows audioFile; the player lines after it reset
                        // and load the path even when parsing failed.
                        MaterialButton materialButton = (MaterialButton) f03.binding.buttonSave;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                        SnackbarHelper.setVisible(materialButton, audioFile != null);
                        ((AudioPlayer) f03.binding.audioPlayer).reset();
                        ((AudioPlayer) f03.binding.audioPlayer).setFileAndSource(f03.audioFilePath, AudioPlayer.Source.LOCAL);
                    }
                }
                return false;
            // Record screen (kind 3): besides refreshing its player it publishes the result on the
            // default EventBus.
            case 3:
                AudioRecordFragment f04 = (AudioRecordFragment) target;
                Intrinsics.checkNotNullParameter(f04, "this$0");
                view.onTouchEvent(motionEvent);
                int action_04 = motionEvent.getAction();
                if (action_04 == 1 || action_04 == 12 || action_04 == 3 || action_04 == 4) {
                    MediaRecorder mediaRecorder = f04.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }
                    f04.recorder = null;
                    // Same release-then-guard order as the branches above, so repeated end events
                    // post at most one result per recording.
                    if (f04.isRecording) {
                        f04.isRecording = false;
                        URI uri = null;
                        try {
                            uri = new URI(f04.audioFilePath);
                        }
                        catch (Exception ignored) {}
                        f04.recordUri = uri;
                        File audioFile = null;
                        if (uri != null) {
                            audioFile = new File(f04.audioFilePath);
                        }
                        // Subscribers receive a profile action wrapping
                        // VoiceMessageValue(audioFile); when the path did not parse, that value
                        // carries a null file, which listeners must handle.
                        EventBus.getDefault().post(new ProfileAction.ProfileFieldBuilder(new ProfileAction.VoiceMessageValue(audioFile)).build());

                        // dataBinding is checked before each use; an unset binding raises
                        // UninitializedPropertyAccessException through Intrinsics, and the throw
                        // null after it is never reached.
                        AudioButtonBinding audioButtonBinding = f04.dataBinding;
                        if (audioButtonBinding != null) {
                            audioButtonBinding.audioPlayer.reset();
                            AudioButtonBinding audioButtonBinding_02 = f04.dataBinding;
                            if (audioButtonBinding_02 != null) {
                                audioButtonBinding_02.audioPlayer.setFileAndSource(f04.audioFilePath, AudioPlayer.Source.LOCAL);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }

                    }
                }
                return false;
            // Send-like screen: its constructor stores kind 4, which has no case and so lands in
            // this default branch.
            default:
                SendLikeFragment f05 = (SendLikeFragment)target;
                Intrinsics.checkNotNullParameter(f05, "this$0");
                view.onTouchEvent(motionEvent);
                int action_05 = motionEvent.getAction();
                if (action_05 == 1 || action_05 == 12 || action_05 == 3 || action_05 == 4) {
                    MediaRecorder mediaRecorder = f05.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }
                    f05.recorder = null;
                    if (f05.isRecording) {
                        f05.isRecording = false;
                        URI uri = null;
                        try {
                            uri = new URI(f05.audioFilePath);

                        }
                        catch (Exception ignored) {
                        }
                        f05.recordingUri = uri;
                        AudioRecordingBinding binding = f05.binding;
                        // Each read of binding is null-checked the same way; when the path did not
                        // parse, only the reset and the false player flag run, and the button row
                        // and guide are left untouched.
                        if (binding != null) {
                            binding.audioPlayer.reset();
                            AudioRecordingBinding binding_02 = f05.binding;
                            if (binding_02 != null ) {
                                AudioPlayer audioPlayer = binding_02.audioPlayer;
                                Intrinsics.checkNotNullExpressionValue(audioPlayer, "binding.audioPlayer");
                                boolean b = f05.recordingUri != null;
                                SnackbarHelper.setVisible(audioPlayer, b);
                                if (f05.recordingUri != null) {
                                    AudioRecordingBinding binding_03 = f05.binding;
                                    if (binding_03 != null ) {
                                        binding_03.audioPlayer.setFileAndSource(f05.audioFilePath, AudioPlayer.Source.LOCAL);
                                        AudioRecordingBinding binding_04 = f05.binding;
                                        if (binding_04 != null ) {
                                            // With a parsed recording the button row is flagged
                                            // true and the recording guide false.
                                            LinearLayoutCompat buttonsLayout = binding_04.buttonsLayout;
                                            Intrinsics.checkNotNullExpressionValue(buttonsLayout, "binding.linearButtons");
                                            SnackbarHelper.setVisible(buttonsLayout, true);
                                            AudioRecordingBinding binding_05 = f05.binding;
                                            if (binding_05 != null ) {
                                                LinearLayoutCompat linearRecordingGuide = binding_05.guideLayout;
                                                Intrinsics.checkNotNullExpressionValue(linearRecordingGuide, "binding.linearRecordingGuide");
                                                SnackbarHelper.setVisible(linearRecordingGuide, false);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Kind codes are conversation 0, like response 1, profile audio 2, record screen 3 and send
     * like 4; onTouch relies on exactly these values.
     */
    public AudioTouchListener(ConversationFragment target) {
        kind = 0;
        this.target = target;
    }

    public AudioTouchListener(LikeResponseFragment target) {
        kind = 1;
        this.target = target;
    }

    public AudioTouchListener(ModProfileAudioFragment target) {
        kind = 2;
        this.target = target;
    }

    public AudioTouchListener(SendLikeFragment target) {
        kind = 4;
        this.target = target;
    }

    public AudioTouchListener(AudioRecordFragment target) {
        kind = 3;
        this.target = target;
    }
}
