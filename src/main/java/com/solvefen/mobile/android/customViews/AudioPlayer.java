/*
 * Draws an audio bubble with a progress bar. It can play a path through ExoPlayer, or first
 * download a Firebase Storage file to a temporary file, and it can show a recording bar. The
 * constructor reads orientation, size and selection from XML, inflates the layout, sizes the
 * images and calls updateViews. A click goes to onPlayPauseClick, which either releases the player
 * or starts a playback path; once ExoPlayer is ready, playFile calls startProgress, which runs an
 * AudioPlayerTimer that widens a progress image every 100 ms. The fields isPlaying, audioState,
 * filePath and isSelected are shared state that updateViews turns into visibility, background,
 * icon and colours, so each change to them is followed by updateViews.
 */
package com.solvefen.mobile.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.DownloadFailureListener;
import app.ui.handlers.AudioFileCallback;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

import events.AudioEventListener;

import chat.list.SnackbarHelper;

import ids.IdGenerator;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class AudioPlayer extends ConstraintLayout {
    public static final int DEFAULT_ORDINAL = 0;

    /**
     * Null until prepareRemotePlayer builds one; releasePlayer stops it, releases it and sets it
     * back to null.
     */
    public ExoPlayer player;
    /**
     * Serves both as the CountDownTimer tick interval and as the divisor that turns a duration
     * into a tick count in startProgress.
     */
    public final long positionStepMs;
    /**
     * Its ordinal picks the view sizes and the profile drawable, and its lowercased name is part
     * of every background drawable name.
     */
    public SizeType sizeType;
    public PointerOrientation pointerOrientation;
    /**
     * Its ordinal decides the branch in onPlayPauseClick: REMOTE (0) downloads the file first,
     * LOCAL (1) passes the path to prepareRemotePlayer.
     */
    public Source source;
    /**
     * Read from XML. When true, backgrounds use the active variant and the button is never orange,
     * even while idle.
     */
    public boolean isSelected;

    /**
     * The running progress timer, kept so that reset and releasePlayer can cancel it.
     */
    public CountDownTimer countDownTimer;
    public AudioEventListener eventListener;
    public String filePath;
    public FileDownloadTask downloadTask;
    /**
     * Set by startProgress and playFile, and cleared by the timer's onFinish, reset and
     * releasePlayer. While it is true, a click releases the player, and startRecording and
     * prepareRemotePlayer do nothing.
     */
    public boolean isPlaying;
    /**
     * Null means idle; updateViews picks one of three layouts from RECORDING, PLAYBACK or null.
     */
    public AudioState audioState;

    public ConstraintLayout constraintLayout;
    public MaterialButton buttonPlayPause;
    public AppCompatImageView imageViewWhite;
    public AppCompatImageView imageViewRecording;
    public AppCompatImageView imageView;
    public CircularProgressIndicator progressIndicator;

    public AudioPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SizeType defaultSizeType = SizeType.LARGE;
        Intrinsics.checkNotNullParameter(context, "context");
        this.positionStepMs = 100L;
        PointerOrientation defaultOrientation = PointerOrientation.TOP_LEFT;
        this.pointerOrientation = defaultOrientation;
        this.sizeType = defaultSizeType;
        this.source = Source.LOCAL;
        // Without attributes the defaults set above stay in place: TOP_LEFT, LARGE and not
        // selected.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.AudioPlayer, 0, 0);
            try {
                // Attribute index 0 is the orientation, with a default of 1. It is matched against
                // PointerOrientation.value, not the ordinal, so 1 gives TOP_LEFT, 4 gives
                // BOTTOM_RIGHT, and an unknown number such as 7 falls back to TOP_LEFT.
                int orientationValue = obtainStyledAttributes.getInt(0, 1);
                PointerOrientation orientation = PointerOrientation.TOP_LEFT;
                Intrinsics.checkNotNullParameter(orientation, "default");
                PointerOrientation[] values = PointerOrientation.values();
                int length = values.length;
                PointerOrientation matchedOrientation = null;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    PointerOrientation candidateOrientation = values[index];
                    if (candidateOrientation.value == orientationValue) {
                        matchedOrientation = candidateOrientation;
                        break;
                    }
                    index++;
                }
                if (matchedOrientation != null) {
                    orientation = matchedOrientation;
                }
                this.pointerOrientation = orientation;
                // Index 1 is the size, with a default of 2. Matching on value means 1 gives SMALL,
                // 2 gives LARGE, and any other number keeps LARGE.
                int sizeValue = obtainStyledAttributes.getInt(1, 2);
                SizeType resolvedSizeType = defaultSizeType;
                Intrinsics.checkNotNullParameter(resolvedSizeType, "default");
                SizeType[] values2 = SizeType.values();
                int length2 = values2.length;
                SizeType matchedSizeType = null;
                int sizeIndex = 0;
                while (true) {
                    if (sizeIndex >= length2) {
                        break;
                    }
                    SizeType candidateSizeType = values2[sizeIndex];
                    if (candidateSizeType.value == sizeValue) {
                        matchedSizeType = candidateSizeType;
                        break;
                    }
                    sizeIndex++;
                }
                if (matchedSizeType != null) {
                    resolvedSizeType = matchedSizeType;
                }
                this.sizeType = resolvedSizeType;
                // Index 2 is the selected flag, false when absent.
                this.isSelected = obtainStyledAttributes.getBoolean(2, false);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                obtainStyledAttributes.recycle();
            }
        }
        // Inflates view_audio_player into this layout; every findViewById below depends on it
        // having run first.
        ViewGroup.inflate(getContext(), R.layout.view_audio_player, this);
        setWillNotDraw(false);
        View findViewById = findViewById(R.id.constraintLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.constraintLayout)");
        this.constraintLayout = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(R.id.buttonPlayPause);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.buttonPlayPause)");
        MaterialButton materialButton = (MaterialButton) findViewById2;
        this.buttonPlayPause = materialButton;
        View findViewById3 = findViewById(R.id.imageViewAudioWhite);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.imageViewAudioWhite)");
        this.imageViewWhite = (AppCompatImageView) findViewById3;
        View findViewById4 = findViewById(R.id.imageViewAudioRecording);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.imageViewAudioRecording)");
        this.imageViewRecording = (AppCompatImageView) findViewById4;
        View findViewById5 = findViewById(R.id.imageViewAudio);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.imageViewAudio)");
        this.imageView = (AppCompatImageView) findViewById5;
        View findViewById6 = findViewById(R.id.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.progressIndicator)");
        this.progressIndicator = (CircularProgressIndicator) findViewById6;
        // Being focusable in touch mode lets requestFocus in onPlayPauseClick succeed, so that a
        // later loss of focus can trigger the delayed release in onFocusChanged.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // SMALL (ordinal 0) makes the button 30dp square and the three images 32dp tall; LARGE
        // (ordinal 1) uses 40dp and 48dp.
        int ordinal = this.sizeType.ordinal();
        if (ordinal == 0) {
            materialButton.getLayoutParams().width = (int) SnackbarHelper.dpToPx(30);
            MaterialButton materialButton2 = this.buttonPlayPause;
            if (materialButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
            materialButton2.getLayoutParams().height = (int) SnackbarHelper.dpToPx(30);
            AppCompatImageView appCompatImageView = this.imageViewWhite;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            appCompatImageView.getLayoutParams().height = (int) SnackbarHelper.dpToPx(32);
            AppCompatImageView appCompatImageView2 = this.imageViewRecording;
            if (appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
            appCompatImageView2.getLayoutParams().height = (int) SnackbarHelper.dpToPx(32);
            AppCompatImageView appCompatImageView3 = this.imageView;
            if (appCompatImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            appCompatImageView3.getLayoutParams().height = (int) SnackbarHelper.dpToPx(32);
        } else if (ordinal == 1) {
            materialButton.getLayoutParams().width = (int) SnackbarHelper.dpToPx(40);
            MaterialButton materialButton3 = this.buttonPlayPause;
            if (materialButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
            materialButton3.getLayoutParams().height = (int) SnackbarHelper.dpToPx(40);
            AppCompatImageView appCompatImageView4 = this.imageViewWhite;
            if (appCompatImageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            appCompatImageView4.getLayoutParams().height = (int) SnackbarHelper.dpToPx(48);
            AppCompatImageView appCompatImageView5 = this.imageViewRecording;
            if (appCompatImageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
            appCompatImageView5.getLayoutParams().height = (int) SnackbarHelper.dpToPx(48);
            AppCompatImageView appCompatImageView6 = this.imageView;
            if (appCompatImageView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            appCompatImageView6.getLayoutParams().height = (int) SnackbarHelper.dpToPx(48);
        }
        // SMALL uses the small profile drawable and LARGE the full-size one; any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal2 = this.sizeType.ordinal();
        int profileDrawable = R.drawable.ic_img_audio_profile_small;
        if (ordinal2 == 0) {
            profileDrawable = R.drawable.ic_img_audio_profile_small;
        } else if (ordinal2 == 1) {
            profileDrawable = R.drawable.img_audio_profile;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        AppCompatImageView appCompatImageView7 = this.imageViewWhite;
        if (appCompatImageView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
            throw null;
        }
        appCompatImageView7.setImageResource(profileDrawable);
        AppCompatImageView appCompatImageView8 = this.imageViewRecording;
        if (appCompatImageView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
            throw null;
        }
        appCompatImageView8.setImageResource(profileDrawable);
        AppCompatImageView appCompatImageView9 = this.imageView;
        if (appCompatImageView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        appCompatImageView9.setImageResource(profileDrawable);
        MaterialButton materialButton4 = this.buttonPlayPause;
        if (materialButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
            throw null;
        }
        materialButton4.setOnClickListener(v -> onPlayPauseClick());
        // Only the progress image is tinted; SRC_IN keeps the drawable's shape and replaces its
        // colour with orange.
        int orangeColor = ContextCompat.getColor(getContext(), R.color.orange);
        AppCompatImageView appCompatImageView10 = this.imageView;
        if (appCompatImageView10 != null) {
            appCompatImageView10.setColorFilter(orangeColor, PorterDuff.Mode.SRC_IN);
            // Applies the first idle look: with no file path yet, the white track and button are
            // hidden and the view is drawn at 0.3 alpha.
            updateViews();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }

    /**
     * Called from the player listener once ExoPlayer reports ready, so getDuration gives the
     * length of the loaded media. It marks the view as playing, switches source to LOCAL and runs
     * the PLAYBACK bar over that duration. The player field must be non-null when this runs.
     */
    public static final void playFile(AudioPlayer audioPlayer, String path) {
        ExoPlayer exoPlayer = audioPlayer.player;
        Intrinsics.checkNotNull(exoPlayer);
        long durationMs = exoPlayer.getDuration();
        // setFilePath already redraws; startProgress redraws again after audioState is set to
        // PLAYBACK.
        audioPlayer.setFilePath(path);
        audioPlayer.isPlaying = true;
        audioPlayer.source = Source.LOCAL;
        audioPlayer.startProgress(durationMs, AudioState.PLAYBACK);
    }

    /**
     * Returns the view to the idle look and stops the progress timer, but leaves any ExoPlayer as
     * it is; releasePlayer also stops and frees the player.
     */
    public final void reset() {
        this.isPlaying = false;
        this.audioState = null;
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        updateViews();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Losing focus releases playback after 200 ms on the main thread. releasePlayer handles a
        // null player and a null timer, so the call also works after playback has already ended.
        if (!gainFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releasePlayer, 200);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than 0 (View.VISIBLE) triggers the same delayed release.
        if (visibility != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::releasePlayer, 200);
        }
    }

    /**
     * Sets background, image visibility, alpha, icon and button colour from the shared state; it
     * reads audioState, isPlaying, filePath and isSelected but not source.
     */
    public final void updateViews() {
        boolean hasFile = true;
        float alpha = 1.0f;
        // RECORDING shows only the recording image, hides the button and passes false, so the
        // background is the default variant unless isSelected is true.
        if (this.audioState == AudioState.RECORDING) {
            ConstraintLayout constraintLayout2 = this.constraintLayout;
            if (constraintLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                throw null;
            }
            Context context = getContext();
            int backgroundDrawableId = getBackgroundDrawableId(false);
            constraintLayout2.setBackground(ContextCompat.getDrawable(context, backgroundDrawableId));
            AppCompatImageView appCompatImageView = this.imageView;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView, false);
            AppCompatImageView appCompatImageView2 = this.imageViewWhite;
            if (appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView2, false);
            AppCompatImageView appCompatImageView3 = this.imageViewRecording;
            if (appCompatImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView3, true);
            MaterialButton materialButton = this.buttonPlayPause;
            if (materialButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
            SnackbarHelper.setVisible(materialButton, false);
        } else if (this.audioState == AudioState.PLAYBACK) {
            ConstraintLayout constraintLayout3 = this.constraintLayout;
            if (constraintLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                throw null;
            }
            Context context2 = getContext();
            int backgroundDrawableId2 = getBackgroundDrawableId(this.isPlaying);
            constraintLayout3.setBackground(ContextCompat.getDrawable(context2, backgroundDrawableId2));
            AppCompatImageView appCompatImageView4 = this.imageView;
            if (appCompatImageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView4, true);
            AppCompatImageView appCompatImageView5 = this.imageViewWhite;
            if (appCompatImageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView5, true);
            AppCompatImageView appCompatImageView6 = this.imageViewRecording;
            if (appCompatImageView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView6, false);
            MaterialButton materialButton2 = this.buttonPlayPause;
            if (materialButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
            SnackbarHelper.setVisible(materialButton2, true);
        } else {
            ConstraintLayout constraintLayout4 = this.constraintLayout;
            if (constraintLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                throw null;
            }
            Context context3 = getContext();
            int backgroundDrawableId3 = getBackgroundDrawableId(this.isPlaying);
            constraintLayout4.setBackground(ContextCompat.getDrawable(context3, backgroundDrawableId3));
            if (this.filePath == null) {
                hasFile = false;
            }
            AppCompatImageView appCompatImageView7 = this.imageView;
            if (appCompatImageView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView7, this.isPlaying);
            AppCompatImageView appCompatImageView8 = this.imageViewWhite;
            if (appCompatImageView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView8, hasFile);
            AppCompatImageView appCompatImageView9 = this.imageViewRecording;
            if (appCompatImageView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
            SnackbarHelper.setVisible(appCompatImageView9, false);
            MaterialButton materialButton3 = this.buttonPlayPause;
            if (materialButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
            SnackbarHelper.setVisible(materialButton3, hasFile);
            if (!hasFile) {
                alpha = 0.3f;
            }
        }
        setAlpha(alpha);
        int iconRes = R.drawable.ic_play;
        // Pause icon while playing, play icon otherwise.
        if (this.isPlaying) {
            iconRes = R.drawable.ic_pause;
        }
        // The button is black_gradient_bottom while playing or selected, and orange only when idle
        // and unselected.
        int colorRes = R.color.black_gradient_bottom;
        if (!this.isPlaying && !this.isSelected) {
            colorRes = R.color.orange;
        }
        MaterialButton materialButton4 = this.buttonPlayPause;
        if (materialButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
            throw null;
        }
        materialButton4.setIcon(ContextCompat.getDrawable(getContext(), iconRes));
        MaterialButton materialButton5 = this.buttonPlayPause;
        if (materialButton5 != null) {
            materialButton5.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
            throw null;
        }
    }

    /**
     * Builds a drawable name from orientation, active state and size, then looks it up by name at
     * runtime. For example, BOTTOM_LEFT and SMALL, with active and isSelected both false, give
     * shape_audio_player_small_bottom_left_bg_default, looked up as
     * drawable/shape_audio_player_small_bottom_left_bg_default in the app package. getIdentifier
     * returns 0 when no such drawable exists.
     */
    public final int getBackgroundDrawableId(boolean active) {
        String str;
        // Branches follow the ordinals: 0 TOP_LEFT, 1 TOP_RIGHT, 2 BOTTOM_LEFT, 3 BOTTOM_RIGHT.
        // Either active or isSelected chooses the active variant.
        int ordinal = this.pointerOrientation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        str = (active || this.isSelected) ? "shape_audio_player_%s_bottom_right_bg_active" : "shape_audio_player_%s_bottom_right_bg_default";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (active || this.isSelected) {
                    str = "shape_audio_player_%s_bottom_left_bg_active";
                } else {
                    str = "shape_audio_player_%s_bottom_left_bg_default";
                }
            } else if (active || this.isSelected) {
                str = "shape_audio_player_%s_top_right_bg_active";
            } else {
                str = "shape_audio_player_%s_top_right_bg_default";
            }
        } else if (active || this.isSelected) {
            str = "shape_audio_player_%s_top_left_bg_active";
        } else {
            str = "shape_audio_player_%s_top_left_bg_default";
        }
        Object[] objArr = new Object[1];
        SizeType sizeType2 = this.sizeType;
        // Locale.ROOT keeps the lowercasing independent of the device locale, so LARGE always
        // becomes large.
        String lowerCase = sizeType2.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        objArr[0] = lowerCase;
        String format = String.format(str, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getIdentifier(Intrinsics.stringPlus("drawable/", format), (String) null, context.getPackageName());
    }

    /**
     * Does nothing while playing. It parses the path only as a check, replaces any existing player
     * with a new SimpleExoPlayer, queues the path, and prepares and starts it. The listener then
     * calls playFile on STATE_READY to start the progress bar.
     */
    public final void prepareRemotePlayer(String path) {
        if (!this.isPlaying) {
            Uri uri = null;
            try {
                uri = Uri.parse(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                // Releasing the old player also clears audioState and isPlaying, cancels the timer
                // and redraws.
                if (this.player != null) {
                    releasePlayer();
                }
                SimpleExoPlayer playerImpl = new SimpleExoPlayer.Builder(getContext()).build();
                Player.Listener listener = new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        // 3 means the player is ready to play
                        if (playbackState == Player.STATE_READY) {
                            AudioPlayer.playFile(AudioPlayer.this, path);
                        }
                    }
                };
                playerImpl.addListener(listener);
                this.player = playerImpl;
                List<MediaItem> mediaItems = Collections.singletonList(MediaItem.fromUri(path));
                // Appends after any existing items. For a new player the list is empty.
                playerImpl.addMediaItems(mediaItems);
                try {
                    ExoPlayer preparedPlayer = this.player;
                    if (preparedPlayer != null) {
                        preparedPlayer.prepare();
                    }
                    ExoPlayer startedPlayer = this.player;
                    if (startedPlayer != null) {
                        startedPlayer.play();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    releasePlayer();
                }
            }
        }
    }

    /**
     * The play button's click: stops what is playing, else plays a local file or first downloads
     * a remote one to a temporary file.
     */
    public final void onPlayPauseClick() {
        if (this.isPlaying) {
            releasePlayer();
        } else {
            // Taking focus here means a later loss of focus releases the player through
            // onFocusChanged.
            this.requestFocus();
            int i = this.source.ordinal();
            // Ordinal 0 (REMOTE) takes the download branch below; ordinal 1 (LOCAL) streams the
            // path directly.
            if (i != 0) {
                if (i == 1) {
                    String str = this.filePath;
                    // A null path is passed on as an empty string.
                    if (str == null) str = "";
                    prepareRemotePlayer(str);
                }
            } else {
                String str = this.filePath;
                if (str == null) str = "";
                String downloadUrl = str;
                // Shows the progress indicator in place of the button while the download runs.
                this.setLoading(true);

                FirebaseStorage storage = FirebaseStorage.getInstance();
                AppUtils.checkArgument(!TextUtils.isEmpty(downloadUrl), "location must not be null or empty");
                String lowerCaseUrl = downloadUrl.toLowerCase();
                if (!lowerCaseUrl.startsWith("gs://") && !lowerCaseUrl.startsWith("https://") && !lowerCaseUrl.startsWith("http://")) {
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
                StorageReference reference;
                try {
                    // The URI parser may throw this without declaring it.
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    Uri uri = Uri.parse(downloadUrl);
                    if (uri == null) {
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                    // Resolves the URL to a StorageReference within the default Firebase Storage
                    // instance.
                    reference = storage.getReferenceFromUrl(downloadUrl);
                } catch (UnsupportedEncodingException e) {
                    Log.e("FirebaseStorage", "Unable to parse location:" + downloadUrl, e);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }

                // The temporary file name is the last segment of the reference path up to its
                // first dot. For example, /audio/ab.m4a gives ab, padded to ab_. A name that
                // starts with a dot gives an empty prefix padded to ___, and a path with no
                // segments uses an IdGenerator value instead.
                List<String> pathSegments = Uri.parse(reference.getPath()).getPathSegments();
                String fileName = CollectionsKt.lastOrNull(pathSegments);
                String filePrefix;
                if (fileName == null) {
                    filePrefix = null;
                } else {
                    filePrefix = CollectionsKt.firstOrNull(StringsKt.split(fileName, new String[]{String.valueOf((new char[]{'.'})[0])}, false, 0));
                }
                if (filePrefix == null) {
                    filePrefix = IdGenerator.now().toString();
                }
                while (filePrefix.length() < 3) {
                    filePrefix = filePrefix + "_";
                }

                File outputFile;
                try {
                    // createTempFile throws IllegalArgumentException when the prefix is
                    // shorter than three characters, so a short prefix is padded with
                    // underscores above.
                    outputFile = File.createTempFile(filePrefix, ".m4a");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                // createTempFile adds a unique part between prefix and suffix, so repeated
                // downloads of one name get separate files; this file's Uri is the download
                // target.
                Uri fromFile = Uri.fromFile(outputFile);

                FileDownloadTask downloadTask = reference.getFile(fromFile);
                // The task is started here, before its listeners are attached below.
                // The task is stored on the player before the failure listener is
                // attached, because that listener is reached through this.downloadTask and
                // not through the local variable.
                this.downloadTask = downloadTask;
                // On success, AudioFileCallback receives this view and the file the audio was
                // written to.
                AudioFileCallback fileDownloadListener = new AudioFileCallback(this, outputFile);
                downloadTask.addOnSuccessListener(fileDownloadListener);

                FileDownloadTask currentTask = this.downloadTask;
                if (currentTask != null) {
                    DownloadFailureListener failureListener = new DownloadFailureListener(this);
                    currentTask.addOnFailureListener(failureListener);
                }
            }
        }
    }

    /**
     * Each change of path redraws, because button visibility and alpha depend on whether a path
     * exists.
     */
    private final void setFilePath(String path) {
        this.filePath = path;
        updateViews();
    }

    /**
     * Ignored while playing. Otherwise it records into outputPath with the recording bar running
     * for the chosen Duration; for example, THIRTY_SECONDS runs for 30000 ms.
     */
    public final void startRecording(String outputPath, Duration duration) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        if (!this.isPlaying) {
            setFilePath(outputPath);
            this.source = Source.LOCAL;
            startProgress(duration.millis, AudioState.RECORDING);
        }
    }

    /**
     * Marks the view as playing, sets the state and redraws so the right bar is visible, then
     * animates that bar from width 0 towards a target width, growing once every positionStepMs.
     */
    public final void startProgress(long durationMs, AudioState audioState2) {
        AppCompatImageView appCompatImageView;
        this.isPlaying = true;
        this.audioState = audioState2;
        updateViews();
        // Ordinal 0 (RECORDING) draws on the recording image; 1 (PLAYBACK) draws on the orange
        // progress image.
        int ordinal = audioState2.ordinal();
        if (ordinal == 0) {
            appCompatImageView = this.imageViewRecording;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewRecording");
                throw null;
            }
        } else if (ordinal == 1) {
            appCompatImageView = this.imageView;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        appCompatImageView.requestLayout();
        // Resetting the width to 0 makes the bar grow from empty. The layout pass that
        // requestLayout asks for comes later, so this new width still takes effect.
        appCompatImageView.getLayoutParams().width = 0;
        // Tick count, for example 60000 ms / 100 = 600.
        long steps = durationMs / this.positionStepMs;
        int ordinal2 = audioState2.ordinal();
        double targetWidth;
        // The recording bar spans the view width less dpToPx(60); the playback bar spans the white
        // track's current width.
        if (ordinal2 == 0) {
            targetWidth = (double) getWidth() - SnackbarHelper.dpToPx(60);
        } else if (ordinal2 == 1) {
            AppCompatImageView appCompatImageView2 = this.imageViewWhite;
            if (appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewWhite");
                throw null;
            }
            targetWidth = appCompatImageView2.getWidth();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Growth per tick: if the target comes to 480 px over 600 ticks, 480/600 = 0.8, which
        // rounds to 1 px, so the bar reaches 600 px after all ticks.
        AudioPlayerTimer audioPlayerTimer = new AudioPlayerTimer(durationMs, appCompatImageView, AppUtils.roundToInt(targetWidth / steps), this, this.positionStepMs);
        // start() returns the timer itself, which is kept so reset and releasePlayer can cancel
        // it.
        this.countDownTimer = audioPlayerTimer.start();
    }

    /**
     * Stops and releases any ExoPlayer, clears the playback state, cancels the timer and redraws.
     * Null checks on the player and timer let it run again after an earlier release.
     */
    public final void releasePlayer() {
        ExoPlayer stoppedPlayer = this.player;
        if (stoppedPlayer != null) {
            stoppedPlayer.stop();
        }
        ExoPlayer releasedPlayer = this.player;
        if (releasedPlayer != null) {
            releasedPlayer.release();
        }
        this.player = null;
        this.audioState = null;
        this.isPlaying = false;
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        updateViews();
    }

    /**
     * Swaps the button for the progress indicator while loading, and back again afterwards.
     */
    public final void setLoading(boolean loading) {
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        if (circularProgressIndicator != null) {
            SnackbarHelper.setVisible(circularProgressIndicator, loading);
            MaterialButton materialButton = this.buttonPlayPause;
            if (materialButton != null) {
                SnackbarHelper.setShown(materialButton, !loading);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progresssIndicator");
            throw null;
        }
    }

    /**
     * updateViews runs inside setFilePath before source changes; since updateViews does not read
     * source, this order does not change the look.
     */
    public final void setFileAndSource(String path, Source source2) {
        setFilePath(path);
        this.source = source2;
    }

    /**
     * Ordinal order matters: startProgress maps 0 to the recording bar and 1 to playback.
     */
    public enum AudioState {
        RECORDING,
        PLAYBACK
    }

    /**
     * Recording lengths in milliseconds, passed by startRecording to startProgress.
     */
    public enum Duration {
        ONE_MINUTE(60000),
        THIRTY_SECONDS(30000);
        
        public final long millis;

        Duration(long millis) {
            this.millis = millis;
        }
    }

    /**
     * value matches the XML orientation attribute; the ordinal order matches the branches in
     * getBackgroundDrawableId.
     */
    public enum PointerOrientation {
        TOP_LEFT(1),
        TOP_RIGHT(2),
        BOTTOM_LEFT(3),
        BOTTOM_RIGHT(4);
        
        public final int value;

        PointerOrientation(int value) {
            this.value = value;
        }
    }

    /**
     * Ordinal order decides the branch taken in onPlayPauseClick.
     */
    public enum Source {
        REMOTE,
        LOCAL
    }

    /**
     * value matches the XML size attribute, the ordinal picks the sizes in the constructor, and
     * the lowercase name is part of each background drawable name.
     */
    public enum SizeType {
        SMALL(1),
        LARGE(2);
        
        public final int value;

        SizeType(int value) {
            this.value = value;
        }
    }
}
