/*
 * Each instance forwards a text change from TextViewBindingAdapter with the sourceId it was built
 * with, so one listener can serve several fields. The arguments keep TextWatcher's meaning: typing
 * one letter after ab gives start 2, before 0, count 1.
 */
package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text-changed callback that data binding generates for an onTextChanged lambda: it hands the
 * change back to the binding with the id of the lambda that was bound.
 */
public final class OnTextChangedListenerImpl implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeListener mListener;
    final int mSourceId;

    public OnTextChangedListenerImpl(TextChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextChangeListener {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
