package app.ui.handlers;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Navigation shortcuts shared by click handlers.
 */
public final class NavigationHelper {
    // Null-checks checkedView with the given message, then pops the back stack of view's NavController.
    public static void popBackWithCheck(View checkedView , String message , View view){
        // The check runs first, so the back stack is left as it is if checkedView fails it.
        u.e_2.k(checkedView, message);
        Navigation.findNavController(view).navigateUp();
    }
}
