package com.solvefen.mobile.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.a1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.ClickDispatcher;

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.t_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.solvefen.mobile.android.R;

import events.AudioEventListener;

import chat.list.SnackbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import m4.l_2;
import m4.u_2;
import m4.x_2;

import app.di.StyleableRes;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

import y2.a0_2;
import y2.h0_2;
import y2.i0_2;
import y2.s_2;
import y2.y_2;

import y3.g_2;
import y3.m_2;

import z.a_2;

/**
 * Compound view that shows a recording or playback progress bar and a play/pause button. Its look
 * is driven by sizeType, pointerOrientation, isSelected, isPlaying, audioState and filePath, and
 * updateViews() must be called after any of these change.
 */
public final class AudioPlayer extends ConstraintLayout {
    public static final int DEFAULT_ORDINAL = 0;

    public j_2 player;
    /**
     * Tick interval for the progress timer, in milliseconds. startProgress divides the duration by
     * it to get the number of width steps.
     */
    public final long positionStepMs;
    public SizeType sizeType;
    public PointerOrientation pointerOrientation;
    public Source source;
    public boolean isSelected;

    public CountDownTimer countDownTimer;
    public AudioEventListener eventListener;
    public String filePath;
    public boolean isPlaying;
    public AudioState audioState;

    public ConstraintLayout constraintLayout;
    public MaterialButton buttonPlayPause;
    public AppCompatImageView imageViewWhite;
    public AppCompatImageView imageViewRecording;
    public AppCompatImageView imageView;
    public CircularProgressIndicator progressIndicator;

    /**
     * Reads the optional XML attributes, inflates the layout, sizes the child views for the size
     * type and then draws the initial state. Without attributes it uses TOP_LEFT, LARGE, not
     * selected and LOCAL.
     */
    public AudioPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SizeType defaultSizeType = SizeType.LARGE;
        Intrinsics.checkNotNullParameter(context, "context");
        this.positionStepMs = 100L;
        PointerOrientation defaultOrientation = PointerOrientation.TOP_LEFT;
        this.pointerOrientation = defaultOrientation;
        this.sizeType = defaultSizeType;
        this.source = Source.LOCAL;
        if (attributeSet != null) {
            // Attribute index 0 is orientation, 1 is size and 2 is selected. Both lookups match on
            // the enum's value field, not its ordinal.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableRes.audioPlayerAttrs, 0, 0);
            try {
                // The fallback 1 matches TOP_LEFT. An XML value that matches no constant also
                // falls back to TOP_LEFT.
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
                // The fallback 2 matches LARGE. An unmatched value keeps LARGE.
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
                this.isSelected = obtainStyledAttributes.getBoolean(2, false);
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                obtainStyledAttributes.recycle();
            }
        }
        // Inflating must come before the findViewById calls below, because the children only exist
        // after it.
        ViewGroup.inflate(getContext(), R.layout.view_audio_player, this);
        // ConstraintLayout skips drawing by default; this turns drawing back on so the background
        // set in updateViews is shown.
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
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The switch is on ordinal, so SMALL is 0 and LARGE is 1. Reordering the SizeType
        // constants changes which sizes apply.
        int ordinal = this.sizeType.ordinal();
        if (ordinal == 0) {
            // SMALL uses a 30dp button and 32dp images. LARGE uses a 40dp button and 48dp images.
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
        int ordinal2 = this.sizeType.ordinal();
        // All three images share one profile drawable chosen by size.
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
        // The click handling lives in ClickDispatcher, which is given this view.
        materialButton4.setOnClickListener(new ClickDispatcher(this));
        int orangeColor = a_2.b(getContext(), R.color.orange);
        AppCompatImageView appCompatImageView10 = this.imageView;
        if (appCompatImageView10 != null) {
            // Only the progress image is tinted orange. SRC_IN keeps the drawable's shape and
            // replaces its colour.
            appCompatImageView10.setColorFilter(orangeColor, PorterDuff.Mode.SRC_IN);
            // Draws the initial state. With no file yet, the button is hidden and the view is
            // dimmed to 0.3 alpha.
            updateViews();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }

    /**
     * Called once the player reports it is ready. It takes the current item's duration from the
     * player and starts the playback progress bar over that span.
     */
    public static final void playFile(AudioPlayer audioPlayer, String path) {
        j_2 exoPlayer = audioPlayer.player;
        Intrinsics.checkNotNull(exoPlayer);
        k_2 playerImpl = (k_2) exoPlayer;
        playerImpl.I();
        // Initial value that is kept when the timeline is empty and no duration can be read.
        long durationMs = -9223372036854775807L;
        // The first branch reads the duration of the current ad period. The second reads the
        // duration of the current window.
        if (playerImpl.a()) {
            y_2 playbackInfo = playerImpl.Z;
            g_2 periodId = playbackInfo.b;
            playbackInfo.a.j(periodId.a, playerImpl.m);
            durationMs = x_2.K(playerImpl.m.b(periodId.b, periodId.c));
        } else {
            d0_2 timeline = playerImpl.l();
            if (!timeline.s()) {
                durationMs = x_2.K(timeline.p(playerImpl.h(), playerImpl.a).D);
            }
        }
        // The path is stored before startProgress so updateViews sees a file.
        audioPlayer.setFilePath(path);
        audioPlayer.isPlaying = true;
        audioPlayer.source = Source.LOCAL;
        audioPlayer.startProgress(durationMs, AudioState.PLAYBACK);
    }

    /**
     * Stops the progress animation and returns to the idle look. Unlike releasePlayer, it leaves
     * the player instance untouched.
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

    /**
     * Losing focus schedules a delayed task on the main thread, 200 ms later.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(new a1_2(this), 200);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Zero is View.VISIBLE, so this fires whenever the window becomes invisible or gone.
        if (visibility != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new a1_2(this), 200);
        }
    }

    /**
     * Applies the current state to the children. RECORDING shows only the recording bar. PLAYBACK
     * shows the progress and base images plus the button. Otherwise visibility depends on
     * isPlaying and on whether a file is set.
     */
    public final void updateViews() {
        boolean hasFile = true;
        float alpha = 1.0f;
        if (this.audioState == AudioState.RECORDING) {
            ConstraintLayout constraintLayout2 = this.constraintLayout;
            if (constraintLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                throw null;
            }
            Context context = getContext();
            // Recording always uses the default (inactive) background, unless the view is
            // selected.
            int backgroundDrawableId = getBackgroundDrawableId(false);
            Object obj = a_2.a;
            constraintLayout2.setBackground(a_2.c_2.b(context, backgroundDrawableId));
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
            Object obj2 = a_2.a;
            constraintLayout3.setBackground(a_2.c_2.b(context2, backgroundDrawableId2));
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
            Object obj3 = a_2.a;
            constraintLayout4.setBackground(a_2.c_2.b(context3, backgroundDrawableId3));
            // With no file, the base image and the button are hidden and the whole view is drawn
            // at 0.3 alpha.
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
        if (this.isPlaying) {
            iconRes = R.drawable.ic_pause;
        }
        // The button is orange only when idle and unselected. When playing or selected it takes
        // the dark colour.
        int colorRes = R.color.black_gradient_bottom;
        if (!this.isPlaying && !this.isSelected) {
            colorRes = R.color.orange;
        }
        MaterialButton materialButton4 = this.buttonPlayPause;
        if (materialButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
            throw null;
        }
        materialButton4.setIcon(a_2.c_2.b(getContext(), iconRes));
        MaterialButton materialButton5 = this.buttonPlayPause;
        if (materialButton5 != null) {
            materialButton5.setBackgroundColor(a_2.b(getContext(), colorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayPause");
            throw null;
        }
    }

    /**
     * Builds a drawable name from the orientation, the active or selected flag and the lower-cased
     * size name, then looks it up by name. For TOP_RIGHT, SMALL and not active, the name is
     * "shape_audio_player_small_top_right_bg_default".
     */
    public final int getBackgroundDrawableId(boolean active) {
        String str;
        // The switch is on ordinal, so the order of the PointerOrientation constants must match
        // these branches.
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
        // Locale.ROOT keeps the lower-casing stable whatever the device locale, so resource names
        // always match.
        String lowerCase = sizeType2.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        objArr[0] = lowerCase;
        String format = String.format(str, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(Intrinsics.stringPlus("drawable/", format), (String) null, context.getPackageName());
    }

    /**
     * Builds a fresh player for the path, adds the path as its only media item, prepares it and
     * starts it. Playback progress only begins when the ready callback calls playFile. This does
     * nothing while something is already playing.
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
                j_2.b_2 builder = new j_2.b_2(getContext());
                // A builder can only be used once; its flag is checked and then set.
                d.e_2.n(!builder.o);
                builder.o = true;
                k_2 playerImpl = new k_2(builder, null);
                w_2.d_2 listener = new w_2.d_2() {
                    @Override
                    public void T(int playbackState) {
                        // 3 means the player is ready to play
                        if (playbackState == 3) {
                            AudioPlayer.playFile(AudioPlayer.this, path);
                        }
                    }
                };
                l_2 listenerSet = playerImpl.k;
                // The listener is added only if the listener set has not been released.
                if (!listenerSet.g) {
                    listenerSet.d.add(new l_2.c_2<>(listener));
                }
                this.player = playerImpl;
                List mediaItems = Collections.singletonList(com.google.android.exoplayer2.q_2.c(path));
                playerImpl.I();
                // Appends after any existing items. For a new player the list is empty, so the
                // insert index is 0.
                int insertIndex = Math.min(Integer.MAX_VALUE, playerImpl.n.size());
                ArrayList mediaSources = new ArrayList<>();
                for (int i = 0; i < mediaItems.size(); i++) {
                    mediaSources.add(playerImpl.p.c((com.google.android.exoplayer2.q_2) mediaItems.get(i)));
                }
                playerImpl.I();
                d.e_2.b(insertIndex >= 0);
                d0_2 oldTimeline = playerImpl.l();
                // Counts a pending operation so the playback info update below is applied in
                // order.
                playerImpl.C++;
                ArrayList holders = new ArrayList<>();
                for (int i = 0; i < mediaSources.size(); i++) {
                    t_2.c_2 holder = new t_2.c_2((com.google.android.exoplayer2.source.i_2) mediaSources.get(i), playerImpl.o);
                    holders.add(holder);
                    playerImpl.n.add(i + insertIndex, new k_2.e_2(holder.b, holder.a.o));
                }
                m_2 shuffleOrder = playerImpl.H = playerImpl.H.d(insertIndex, holders.size());
                a0_2 newTimeline = new a0_2(playerImpl.n, shuffleOrder);
                y_2 newPlaybackInfo = playerImpl.z(playerImpl.Z, newTimeline, playerImpl.u(oldTimeline, newTimeline));
                com.google.android.exoplayer2.m_2 internalPlayer = playerImpl.j;
                m_2 currentShuffleOrder = playerImpl.H;
                ((u_2.b_2) internalPlayer.x.e(18, insertIndex, 0,
                        new com.google.android.exoplayer2.m_2.a_2(holders, currentShuffleOrder, -1, -9223372036854775807L, null))).b();
                playerImpl.G(newPlaybackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
                // If prepare or play throws, the player is released so no half-started instance is
                // left behind.
                try {
                    j_2 preparedPlayer = this.player;
                    if (preparedPlayer != null) {
                        ((k_2) preparedPlayer).B();
                    }
                    j_2 startedPlayer = this.player;
                    if (startedPlayer != null) {
                        k_2 startedImpl = (k_2) startedPlayer;
                        startedImpl.I();
                        com.google.android.exoplayer2.c_2 audioFocusManager = startedImpl.x;
                        startedImpl.I();
                        // Audio focus is requested before play-when-ready is set, and its result
                        // decides whether playback actually starts.
                        int focusResult = audioFocusManager.e(true, startedImpl.Z.e);
                        startedImpl.F(true, focusResult, k_2.w(true, focusResult));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    releasePlayer();
                }
            }
        }
    }

    /**
     * Every change of file refreshes the views, because the button and the alpha depend on whether
     * a file is set.
     */
    private final void setFilePath(String path) {
        this.filePath = path;
        updateViews();
    }

    /**
     * Shows the recording progress for a fixed length. It is ignored while playing so an active
     * bar is not restarted.
     */
    public final void showRecording(String outputPath, Duration duration) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        if (!this.isPlaying) {
            setFilePath(outputPath);
            this.source = Source.LOCAL;
            startProgress(duration.millis, AudioState.RECORDING);
        }
    }

    /**
     * Resets the target bar to zero width, then grows it by a fixed step every positionStepMs
     * until the duration ends. For example, 30000 ms gives 300 steps; with a 600 px target that is
     * 2 px per tick.
     */
    public final void startProgress(long durationMs, AudioState audioState2) {
        AppCompatImageView appCompatImageView;
        this.isPlaying = true;
        this.audioState = audioState2;
        updateViews();
        // RECORDING (ordinal 0) animates the recording image. PLAYBACK (ordinal 1) animates the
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
        appCompatImageView.getLayoutParams().width = 0;
        long steps = durationMs / this.positionStepMs;
        int ordinal2 = audioState2.ordinal();
        double targetWidth;
        if (ordinal2 == 0) {
            // The recording bar's target width is the view width less 60dp. The playback bar's
            // target is the width of the base image.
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
        // Width is measured now, so if layout has not run yet it reads 0 and the step rounds to 0.
        AudioPlayerTimer audioPlayerTimer = new AudioPlayerTimer(durationMs, appCompatImageView, AppUtils.roundToInt(targetWidth / steps), this, this.positionStepMs);
        this.countDownTimer = audioPlayerTimer.start();
    }

    /**
     * Stops and releases the player, then clears all playback state and redraws. This is safe to
     * call with no player.
     */
    public final void releasePlayer() {
        j_2 stoppedPlayer = this.player;
        if (stoppedPlayer != null) {
            k_2 stoppedImpl = (k_2) stoppedPlayer;
            stoppedImpl.I();
            stoppedImpl.I();
            // Abandons audio focus and stops playback before release.
            stoppedImpl.x.e(stoppedImpl.v(), 1);
            stoppedImpl.E(false, null);
            h7.a_2<Object> emptyIterator = ImmutableList.r;
            ImmutableList<Object> emptyList = RegularImmutableList.u;
        }
        j_2 releasedPlayer = this.player;
        if (releasedPlayer != null) {
            k_2 releasedImpl = (k_2) releasedPlayer;
            String hash = Integer.toHexString(System.identityHashCode(releasedImpl));
            String deviceInfo = x_2.e;
            HashSet<String> registeredModules = s_2.a;
            String modules;
            synchronized (s_2.class) {
                modules = s_2.b;
            }
            StringBuilder builder = d.d_2.a(d.a_2.a(modules, d.a_2.a(deviceInfo, d.a_2.a(hash, 36))), "Release ", hash, " [",
                    "ExoPlayerLib/2.17.0");
            y2.o_2.a(builder, "] [", deviceInfo, "] [", modules);
            Log.i("ExoPlayerImpl", builder.append("]").toString());
            releasedImpl.I();
            // Below API 21 the player keeps its own AudioTrack, which must be released here.
            if (x_2.a < 21) {
                AudioTrack track = releasedImpl.K;
                if (track != null) {
                    track.release();
                    releasedImpl.K = null;
                }
            }
            releasedImpl.w.a(false);
            b0_2 volumeManager = releasedImpl.y;
            b0_2.c_2 volumeReceiver = volumeManager.e;
            if (volumeReceiver != null) {
                // Unregistering can throw if the receiver is already gone; that is logged and
                // ignored.
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    m4.m_2.d("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.e = null;
            }
            h0_2 wakeLockManager = releasedImpl.z;
            wakeLockManager.d = false;
            wakeLockManager.a();
            i0_2 wifiLockManager = releasedImpl.A;
            wifiLockManager.d = false;
            wifiLockManager.a();
            com.google.android.exoplayer2.c_2 audioFocusManager = releasedImpl.x;
            audioFocusManager.c = null;
            audioFocusManager.a();
            com.google.android.exoplayer2.m_2 internalPlayer = releasedImpl.j;
            boolean released;
            // The internal thread is only asked to release if it is alive and not already
            // released. The result says whether release completed in time.
            synchronized (internalPlayer) {
                if (!internalPlayer.P && internalPlayer.y.isAlive()) {
                    internalPlayer.x.c(7);
                    internalPlayer.o0(new y2.r_2(internalPlayer), internalPlayer.L);
                    released = internalPlayer.P;
                } else {
                    released = true;
                }
            }
            // If release did not complete, listeners are sent an error event before the listener
            // set is cleared.
            if (!released) {
                l_2 listenerSet = releasedImpl.k;
                listenerSet.b(10, u2.o_2.u);
                listenerSet.a();
            }
            releasedImpl.k.c();
            releasedImpl.i.i(null);
            releasedImpl.s.f(releasedImpl.q);
            y_2 idleInfo = releasedImpl.Z.f(1);
            releasedImpl.Z = idleInfo;
            y_2 resetInfo = idleInfo.a(idleInfo.b);
            releasedImpl.Z = resetInfo;
            resetInfo.q = resetInfo.s;
            releasedImpl.Z.r = 0L;
            releasedImpl.q.a();
            Surface surface = releasedImpl.M;
            if (surface != null) {
                surface.release();
                releasedImpl.M = null;
            }
            h7.a_2<Object> emptyIterator = ImmutableList.r;
            ImmutableList<Object> emptyList = RegularImmutableList.u;
        }
        // State is cleared and the timer cancelled even when there was no player.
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
     * While loading, the spinner is shown and the button is hidden.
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
     * The source is set after the file path, so the redraw from setFilePath does not see the new
     * source.
     */
    public final void setFileAndSource(String path, Source source2) {
        setFilePath(path);
        this.source = source2;
    }

    /**
     * startProgress relies on ordinal order: RECORDING is 0 and PLAYBACK is 1.
     */
    public enum AudioState {
        RECORDING,
        PLAYBACK
    }

    public enum Duration {
        ONE_MINUTE(60000),
        THIRTY_SECONDS(30000);
        
        public final long millis;

        Duration(long millis) {
            this.millis = millis;
        }
    }

    /**
     * value is the integer used by the XML attribute. The ordinal is a separate index used by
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

    public enum Source {
        REMOTE,
        LOCAL
    }

    /**
     * value is the XML attribute integer. The lower-cased name is part of the background drawable
     * name.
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
