/*
 * Observes one state stream of the style edit page, with mode choosing what onChanged does. With
 * mode 0 a Boolean toggles the save button against the progress indicator. With mode 1 an
 * AppException's message is shown. Any other mode treats the value as a ProfileUpdateSuccess,
 * posts it on EventBus and navigates back.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileStyleFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.ModifyProfileInfoBinding;
import app.profile.ProfileUpdatedEvent;
import chat.list.SnackbarHelper;
import org.greenrobot.eventbus.EventBus;

public final class StyleObserver implements Observer {
    // 0: loading state, 1: error, anything else: profile update succeeded
    public final int mode;
    public final ModProfileStyleFragment style;

    public StyleObserver(ModProfileStyleFragment style, int mode) {
        this.mode = mode;
        this.style = style;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
    final ModProfileStyleFragment style = this.style;
    final Boolean loading = (Boolean) value;
        final ModifyProfileInfoBinding binding = style.binding;
        MaterialButton buttonSave = binding.buttonSave;
        // Negated flag for save, plain flag for progress, so only one of them is shown for a given
        // value.
        SnackbarHelper.showIf(buttonSave, !loading);
        CircularProgressIndicator progressIndicator = binding.progressIndicator;
        SnackbarHelper.setVisible(progressIndicator, loading);
        return;
            }

            case 1: {
    final ModProfileStyleFragment style = this.style;
    final AppException it = (AppException) value;
        // The message is resolved with the fragment's context. If it is null, nothing is shown.
        String message = it.getErrorMessage(style.requireContext());
        if (message != null) {
            // If the view is already destroyed, no snackbar is shown.
            View view = style.getView();
            if (view != null) {
                    SnackbarHelper.showSnackbar(view, message, -1);
                }
            }
            return;
            }
            // Falls through to the success path below the switch.
            default:
                {
                }
        }
    final ModProfileStyleFragment style = this.style;
    final ProfileUpdateSuccess it = (ProfileUpdateSuccess) value;
        // Posting happens first, so the update is announced even when navigation is skipped.
        EventBus.getDefault().post(new ProfileUpdatedEvent<>(it));
        View view = style.getView();
        if (view != null) {
            // Navigates up from the style page once its view exists.
            Navigation.findNavController(view).navigateUp();
        }
    }
}
