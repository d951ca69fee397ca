/*
 * Pairs a day separator row's root with the text view that shows its date label.
 */
package viewbindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_message_date_separator (the day label between messages); MessageListAdapter
 * builds it from the views it looks up.
 */
public final class MessageDateSeparatorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatTextView textViewDate;

    /**
     * Takes both views already found; nothing is looked up or checked here.
     */
    public MessageDateSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewDate) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
    }

    /**
     * ViewBinding's root accessor, here the row's outer layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
