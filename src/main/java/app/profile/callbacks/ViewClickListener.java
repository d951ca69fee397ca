/*
 * Click listener whose mode picks a navigation action performed through the NavController of the
 * view captured at construction, not the clicked view. Mode 16 navigates by an action id and modes
 * 18 and 20 navigate to destination ids. Every other mode, including any value outside 0 to 28,
 * navigates up.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.navigation.Navigation;

import com.solvefen.mobile.android.R;

public final class ViewClickListener implements android.view.View.OnClickListener {
    // Selects which screen's back or navigation action this listener performs
    public final int mode;
    /**
     * The view whose NavController is used for every click.
     */
    public final View view;

    public ViewClickListener(View view, int mode) {
        this.mode = mode;
// The switch has only a default branch, so every mode stores the view.
switch (mode) {
default: 
    this.view = view;

        }
    }

    @Override
    public final void onClick(View it) {
        // Each case reads only the stored view, and the view argument to onClick is ignored.
        switch (mode) {
            case 0: {
    final View view = this.view;
        // navigateUp pops the current destination and returns to the previous one.
        Navigation.findNavController(view).navigateUp();
        return;
            }

            // Modes 1 through 15 do the same as mode 0. Cases 1 to 28 each end with a return after
            // their block, so none falls into the next case.
            case 1: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 2: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 3: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 4: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 5: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 6: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 7: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 8: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 9: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 10: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 11: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 12: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 13: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 14: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 15: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 16: {
    final View view = this.view;
        // Mode 16 navigates by action id, so the nav graph's action decides the target and
        // back-stack handling. The null argument means no arguments are passed.
        Navigation.findNavController(view).navigate(R.id.action_shortPrefSuccessFragment_to_homeFragment, null);
        }
        return;

            case 17: {
    final View view = this.view;
        // Modes 17 and 19 go back like mode 0.
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 18: {
    final View view = this.view;
        // Mode 18 navigates straight to the change password destination, with no arguments.
        Navigation.findNavController(view).navigate(R.id.changePasswordFragment, null);
        }
        return;

            case 19: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 20: {
    final View view = this.view;
        // Mode 20 opens the subscribe destination, with no arguments.
        Navigation.findNavController(view).navigate(R.id.subscribeFragment, null);
        }
        return;

            case 21: {
    final View view = this.view;
        // Modes 21 through 28 all navigate up.
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 22: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 23: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 24: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 25: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 26: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 27: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            case 28: {
    final View view = this.view;
        Navigation.findNavController(view).navigateUp();
        }
        return;

            // Catches any other mode, for example 29 or -1, and navigates up as well.
            default: {
    final View view = this.view;
        // findNavController throws if the stored view is not inside a navigation host.
        Navigation.findNavController(view).navigateUp();
        }
        }
    }
}
