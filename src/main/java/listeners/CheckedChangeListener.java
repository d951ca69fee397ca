/*
 * Each instance forwards a RadioGroup's check change with its fixed sourceId, so one handler can
 * serve several groups. checkedId is the id of the newly checked button, and RadioGroup passes -1
 * when the selection is cleared.
 */
package listeners;

import android.widget.RadioGroup;

/**
 * The checked-change callback that data binding generates for a RadioGroup lambda: it hands the
 * change back to the binding with the id of the lambda that was bound.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedChangeListener(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mListener.onCheckedChanged(mSourceId, group, checkedId);
    }

    public interface CheckedChangeHandler {
        void onCheckedChanged(int sourceId, RadioGroup group, int checkedId);
    }
}
