package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding for a linear layout holding one text view.
 */
public final class LinearTextBinding {
    // Selects which of the layouts sharing this binding class it was created for
    public final int variant;
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView textView;

    /**
     * variant tells which layout sharing this class the binding came from.
     */
    public LinearTextBinding(LinearLayoutCompat rootView2, AppCompatTextView textView2, int variant) {
        this.variant = variant;
        this.rootView = rootView2;
        this.textView = textView2;
    }
}
