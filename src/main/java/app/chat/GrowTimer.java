/*
 * Counts down a recording, widening an image view by step pixels on each tick and adding the
 * fragment's recordTickMs to its recordedMillis, then calls stopRecording when the time runs out.
 */
package app.chat;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatImageView;

import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;

import java.util.Objects;

public final class GrowTimer extends CountDownTimer {
    public final AppCompatImageView view;
    public final int step;

    public final ConversationFragment fragment;

    @Override
    public void onFinish() {
        Objects.requireNonNull(this.fragment);
        this.fragment.stopRecording();
    }

    @Override
    public void onTick(long j) {
        this.view.requestLayout();
        // requestLayout comes before the width change, but the layout pass runs later, so the new
        // width is used.
        this.view.getLayoutParams().width += this.step;
        this.fragment.recordedMillis += this.fragment.recordTickMs;
    }

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, in the order
     * CountDownTimer takes them.
     */
    public GrowTimer(long j, AppCompatImageView appCompatImageView, int i, ConversationFragment fragment, long j2) {
        super(j, j2);
        this.view = appCompatImageView;
        this.step = i;
        this.fragment = fragment;

    }
}
