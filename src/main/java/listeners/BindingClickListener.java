/*
 * One class serves every click lambda of a binding. Each instance carries the sourceId it was made
 * with and forwards the clicked view together with it, so the Listener implementer can switch on
 * sourceId.
 */
package listeners;

import android.view.View;

/**
 * The click callback that data binding generates for android:onClick lambdas: it hands the click
 * back to the binding with the id of the lambda that was bound.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
