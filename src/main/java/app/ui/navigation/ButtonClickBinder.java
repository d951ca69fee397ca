package app.ui.navigation;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a button to a navigation action; the view passed in, not the button, is used to look up
 * the nav controller.
 */
public final class ButtonClickBinder {
     /**
      * Assigns a navigation click listener to a button.
      *
      * @param view       the current view (used for Navigation)
      * @param clickIndex identifies the click action
      * @param button     the button to bind
      */
     public static void bindClick(View view, int clickIndex, MaterialButton button) {
          // Replaces any click listener already set on the button.
          button.setOnClickListener(new NavigationClickListener(view, clickIndex));
     }
}
