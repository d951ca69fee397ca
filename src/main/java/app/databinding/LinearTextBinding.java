/*
 * View binding for a LinearLayoutCompat root that holds one text view. It is built by bind from an
 * already inflated view.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearTextBinding {
    // Selects which of the layouts sharing this binding class it was created for
    public final int variant;
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView textView;

    public LinearTextBinding(LinearLayoutCompat rootView2, AppCompatTextView textView2, int variant) {
        this.variant = variant;
        this.rootView = rootView2;
        this.textView = textView2;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the text view among root's children, and throws with the resource name of the id if
     * it is absent. The root must be a LinearLayoutCompat or the cast fails, and the variant is
     * always 0 here.
     */
    public static LinearTextBinding bind(android.view.View root) {
        AppCompatTextView textView = androidx.viewbinding.ViewBindings.findChildViewById(root, com.solvefen.mobile.android.R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.solvefen.mobile.android.R.id.textView)));
        }
        return new LinearTextBinding((LinearLayoutCompat) root, textView, 0);
    }
}
