/*
 * Handles one state stream of the religion edit page, with mode choosing the branch in onChanged.
 * Mode 0 expects a Boolean, mode 1 an AppException, and any other mode a ProfileUpdateSuccess; a
 * value of another type fails the cast. The success path broadcasts a ProfileUpdatedEvent and
 * navigates back.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileReligionFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.ModifyProfileInfoBinding;
import app.profile.ProfileUpdatedEvent;
import chat.list.SnackbarHelper;
import org.greenrobot.eventbus.EventBus;

public final class ReligionObserver implements Observer {
    // 0: loading state, 1: error, anything else: profile update succeeded
    public final int mode;
    public final ModProfileReligionFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
    final ModProfileReligionFragment fragment = this.fragment;
    final Boolean loading = (Boolean) value;
        final ModifyProfileInfoBinding binding = fragment.binding;
        MaterialButton buttonSave = binding.buttonSave;
        // Save is shown with the negated flag and progress with the flag, so a false value
        // restores the save button and hides progress.
        SnackbarHelper.showIf(buttonSave, !loading);
        CircularProgressIndicator progressIndicator = binding.progressIndicator;
        SnackbarHelper.setVisible(progressIndicator, loading);
        return;
            }

            case 1: {
    final Fragment fragment = this.fragment;
    final AppException it = (AppException) value;
        // requireContext throws if the fragment is detached when an error arrives.
        String message = it.getErrorMessage(fragment.requireContext());
        // Errors without a message produce no feedback.
        if (message != null) {
            View view = fragment.getView();
            // Skipped when the fragment has no view.
            if (view != null) {
                    SnackbarHelper.showSnackbar(view, message, -1);
                }
            }
            return;
            }
            // Modes other than 0 and 1 leave the switch and reach the success code below.
            default:
                {
                }
        }
    final Fragment fragment = this.fragment;
    final ProfileUpdateSuccess it = (ProfileUpdateSuccess) value;
        // The event goes out on the default EventBus whether or not the view still exists.
        EventBus.getDefault().post(new ProfileUpdatedEvent<>(it));
        View view = fragment.getView();
        if (view != null) {
            // Navigation needs the view to find its NavController, so it is skipped without a
            // view.
            Navigation.findNavController(view).navigateUp();
        }
    }

    public ReligionObserver(ModProfileReligionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
