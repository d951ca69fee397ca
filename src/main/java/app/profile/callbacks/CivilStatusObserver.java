/*
 * Reacts to one state stream of the civil status edit page, with mode choosing which handler
 * onChanged runs. Each instance watches a single stream, and the value type must fit the mode:
 * Boolean for 0, AppException for 1, ProfileUpdateSuccess otherwise, or the cast throws. On
 * success it announces the update on EventBus and leaves the page.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.ModifyProfileInfoBinding;
import app.profile.ProfileUpdatedEvent;
import chat.list.SnackbarHelper;
import org.greenrobot.eventbus.EventBus;

public final class CivilStatusObserver implements Observer {
    // 0: loading state, 1: error, anything else: profile update succeeded
    public final int mode;
    public final ModProfileCivilStatusFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
    final ModProfileCivilStatusFragment fragment = this.fragment;
    final Boolean loading = (Boolean) value;
        final ModifyProfileInfoBinding binding = fragment.binding;
        MaterialButton buttonSave = binding.buttonSave;
        // The button gets the inverse of the flag and the indicator gets the flag itself. For
        // example, loading true hides save and shows progress.
        SnackbarHelper.showIf(buttonSave, !loading);
        CircularProgressIndicator progressIndicator = binding.progressIndicator;
        SnackbarHelper.setVisible(progressIndicator, loading);
        return;
            }

            case 1: {
    final Fragment fragment = this.fragment;
    final AppException it = (AppException) value;
        String message = it.getErrorMessage(fragment.requireContext());
        // A null message means nothing is shown.
        if (message != null) {
            View view = fragment.getView();
            // The view is null once it has been destroyed, so the snackbar is skipped then.
            if (view != null) {
                    SnackbarHelper.showSnackbar(view, message, -1);
                }
            }
            return;
            }
            // An empty default falls through to the success handling after the switch.
            default:
                {
                }
        }
    final Fragment fragment = this.fragment;
    final ProfileUpdateSuccess it = (ProfileUpdateSuccess) value;
        // The event is posted before the view check, so subscribers hear of the update even if the
        // view is already gone.
        EventBus.getDefault().post(new ProfileUpdatedEvent<>(it));
        View view = fragment.getView();
        if (view != null) {
            // Pops back to the screen that opened this page.
            Navigation.findNavController(view).navigateUp();
        }
    }

    public CivilStatusObserver(ModProfileCivilStatusFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
