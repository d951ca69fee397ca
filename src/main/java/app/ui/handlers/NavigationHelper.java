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
        kotlin.jvm.internal.Intrinsics.checkNotNull(checkedView, message);
        Navigation.findNavController(view).navigateUp();
    }
}
