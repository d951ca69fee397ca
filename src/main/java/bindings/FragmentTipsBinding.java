/*
 * Holds the tips screen's root and back button; nothing is looked up, and the constructor only
 * stores what it receives.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of the tips screen (layout fragment_tips). */
public final class FragmentTipsBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;

    public FragmentTipsBinding(ConstraintLayout rootView, MaterialButton buttonBack) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
    }

    /**
     * Returns the root given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
