/*
 * Handles the close tap by going up one destination in the navigation graph of whichever view was
 * clicked.
 */
package voiceintro;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * The close button of the voice-message introduction: goes back to the conversation.
 */
public final class CloseButtonListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every button.
     */
    public static final CloseButtonListener INSTANCE = new CloseButtonListener();

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
