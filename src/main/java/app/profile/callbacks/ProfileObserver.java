/*
 * Serves a ModProfileAudioFragment in two roles. As an ActivityResultCallback it receives a
 * Boolean permission result and starts the fragment's recorder only when that result is true. As a
 * LiveData observer it branches on the kind given at construction. Kind 1 takes a Boolean loading
 * flag and swaps the save button for the progress indicator. Kind 2 takes an AppException and
 * shows its message in a short snackbar. Any other kind, 0 included, takes a ProfileUpdateSuccess,
 * posts it on the default EventBus and navigates up.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

import app.profile.ProfileUpdatedEvent;

import app.databinding.ModifyProfileAudioBinding;

import chat.list.SnackbarHelper;

public final class ProfileObserver
implements ActivityResultCallback<Boolean>,
Observer {
    // as an observer: 1: loading, 2: error, otherwise: update succeeded
    public final int kind;
    /**
     * Fragment used by both callbacks; the observer keeps a strong reference to it while
     * registered.
     */
    public final ModProfileAudioFragment fragment;

    // Result of the record-permission request
    @Override
    public void onActivityResult(Boolean granted) {
        ModProfileAudioFragment fragment = this.fragment;
        // A denied request does nothing. This callback ignores kind, and a null result would throw
        // when unboxed.
        if (granted) {
            fragment.initRecorder();
        }
    }

    @Override
    public void onChanged(Object object) {
        // There is no case 0, so an instance built with kind 0 treats its value as a
        // ProfileUpdateSuccess.
        switch (this.kind) {
            case 1: {
                ModProfileAudioFragment fragment = this.fragment;
                Boolean loading = (Boolean) object;
                ModifyProfileAudioBinding binding = fragment.binding;
                // The binding fields are cast, so they must really be a MaterialButton and a
                // CircularProgressIndicator, or this throws.
                MaterialButton button = (MaterialButton) binding.buttonSave;
                SnackbarHelper.setVisible(button, !loading);
                CircularProgressIndicator indicator = (CircularProgressIndicator) binding.progressIndicator;
                SnackbarHelper.setShown(indicator, loading);
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                AppException exception = (AppException) object;
                // Nothing is shown when the message is null or the fragment has no view.
                String message = exception.getDisplayMessage(fragment.requireContext());
                if (message != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        // -1: short snackbar
                        SnackbarHelper.showSnackbar(view, message, -1);
                    }
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                ProfileUpdateSuccess success = (ProfileUpdateSuccess) object;
                EventBus eventBus = EventBus.getDefault();
                // Posted before the view check, so subscribers hear of the update even if
                // navigation is skipped.
                eventBus.post(new ProfileUpdatedEvent<>(success));
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigateUp();
                }
                return;
            }
        }
    }

    /**
     * The same instance can be passed as a permission callback and as an observer, but only kind
     * decides the observer branch.
     */
    public ProfileObserver(ModProfileAudioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
