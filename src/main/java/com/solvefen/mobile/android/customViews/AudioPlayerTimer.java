/*
 * Grows a progress image by a fixed width on every tick and, when time runs out, returns its
 * AudioPlayer to the idle look.
 */
package com.solvefen.mobile.android.customViews;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatImageView;

public final class AudioPlayerTimer extends CountDownTimer {
    public final AppCompatImageView view;
    public final int widthStep;
    public final AudioPlayer player;

    public AudioPlayerTimer(long millisInFuture, AppCompatImageView appCompatImageView, int widthStep, AudioPlayer audioPlayer, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = appCompatImageView;
        this.widthStep = widthStep;
        this.player = audioPlayer;
    }

    @Override
    public void onFinish() {
        AudioPlayer audioPlayer = this.player;
        audioPlayer.isPlaying = false;
        audioPlayer.audioState = null;
        audioPlayer.updateViews();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.view.requestLayout();
        AppCompatImageView appCompatImageView = this.view;
        appCompatImageView.getLayoutParams().width = appCompatImageView.getLayoutParams().width + this.widthStep;
    }
}
