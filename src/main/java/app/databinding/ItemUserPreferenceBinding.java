/*
 * Holds the views of one text row (title, subtitle, next button and divider) together with an int
 * variant, all supplied by a caller that has looked the views up itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of a text row (layouts item_user_preference and item_profile_info_text): title,
 * subtitle, next button and divider. The adapters look the views up and build it.
 */
public final class ItemUserPreferenceBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final MaterialButton buttonNext;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewTitle;
    public final View viewDivider;

    /**
     * Stores each argument as given, with no lookup or null check; variant is kept unchanged for
     * the caller to read back.
     */
    public ItemUserPreferenceBinding(ConstraintLayout root, MaterialButton buttonNext, AppCompatTextView textViewSubtitle,
            AppCompatTextView textViewTitle, View viewDivider, int variant) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.viewDivider = viewDivider;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
