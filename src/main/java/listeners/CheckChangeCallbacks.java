/*
 * Each instance pairs one CheckChangeListener with the sourceId of a bound lambda. On every check
 * change it forwards the button and its new state with that id, so one listener can serve many
 * buttons and tell them apart by sourceId.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * The checked-change callback that data binding generates for a CompoundButton lambda: it hands
 * the change back to the binding with the id of the lambda that was bound.
 */
public final class CheckChangeCallbacks implements CompoundButton.OnCheckedChangeListener {
    final CheckChangeListener mListener;
    final int mSourceId;

    public CheckChangeCallbacks(CheckChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.onCheckedChanged(mSourceId, buttonView, isChecked);
    }

    public interface CheckChangeListener {
        void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
