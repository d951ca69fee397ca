/*
 * Attaches to a save button a ViewClickListener built from the given view and mode, replacing any
 * click listener the button already had.
 */
package app.profile.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ClickListeners {
    public static void setClickAction(View view, int mode, MaterialButton saveButton) {
        ViewClickListener viewClickListener = new ViewClickListener(view, mode);
        saveButton.setOnClickListener(viewClickListener);
    }

}
