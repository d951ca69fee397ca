// A small working replacement for com.chauthai.swipereveallayout.SwipeRevealLayout (the
// SwipeRevealLayout library, which no registry here serves), written for this project; not the
// library's code. Only what the app uses: two children, the first (the hidden action, e.g. a
// delete button) under the second (the row); a horizontal swipe slides the row right to show it.
// The hidden action stays invisible while the row covers it: an elevated child (a MaterialButton)
// would otherwise be drawn, and touched, above the row.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface OpenListener {
        void onOpenChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean opened;
    OpenListener openListener;

    /**
     * The library reads attributes such as dragEdge and mode from attrs; here they are ignored,
     * and the row always slides right to show the first child.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    /** The action under the row shows only while the row is slid aside. */
    private void showSecondary() {
        if (getChildCount() > 1) getChildAt(0).setVisibility(mainView().getTranslationX() > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSecondary();
    }

    private float revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean open, boolean animation) {
        View main = mainView();
        if (main == null) return;
        float target = open ? revealWidth() : 0;
        if (open && getChildCount() > 1) getChildAt(0).setVisibility(VISIBLE);
        if (animation) main.animate().translationX(target).withEndAction(this::showSecondary).start();
        else {
            main.setTranslationX(target);
            showSecondary();
        }
        if (opened != open) {
            opened = open;
            if (openListener != null) openListener.onOpenChanged(this, open);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = mainView() == null ? 0 : mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(Math.max(0, Math.min(revealWidth(), startTranslation + ev.getX() - downX)));
                showSecondary();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The library also settles by fling speed; here only the position counts: with a
                // 120 px action, letting go past 60 px opens and at or below 60 px closes.
                setOpened(main.getTranslationX() > revealWidth() / 2, true);
                return true;
            default:
                return false;
        }
    }
}
