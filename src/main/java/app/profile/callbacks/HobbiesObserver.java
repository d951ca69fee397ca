/*
 * LiveData observer for a ModProfileHobbiesFragment, with four roles picked by the kind given at
 * construction. Kinds 0 and 1 take a Boolean loading flag and swap a button for its progress
 * indicator: kind 0 uses the save pair and kind 1 the share pair. Kind 2 takes an AppException and
 * shows its display message as a short snackbar. Any other kind takes a ProfileUpdateSuccess,
 * posts it on the default EventBus and navigates up. Each instance must observe data whose type
 * matches its kind, or the cast in onChanged fails.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHobbiesFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.LimitEditorBinding;

import org.greenrobot.eventbus.EventBus;

import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

public final class HobbiesObserver implements Observer {
    // 0: save loading, 1: share loading, 2: error, otherwise: update succeeded
    public final int kind;
    /**
     * Fragment whose binding and view the branches use; the observer keeps a strong reference to
     * it while registered.
     */
    public final ModProfileHobbiesFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                ModProfileHobbiesFragment fragment = this.fragment;
                // A null value would throw when unboxed below; true hides the save button and
                // shows its indicator.
                Boolean loading = (Boolean) object;
                LimitEditorBinding binding = fragment.getBinding();
                MaterialButton button = binding.saveButton;
                SnackbarHelper.setVisible(button, !loading);
                CircularProgressIndicator indicator = binding.saveProgress;
                SnackbarHelper.setShown(indicator, loading);
                return;
            }
            // Same toggling as kind 0 but on the share pair, so save progress and share progress
            // are shown independently.
            case 1: {
                ModProfileHobbiesFragment fragment = this.fragment;
                Boolean loading = (Boolean) object;
                LimitEditorBinding binding = fragment.getBinding();
                MaterialButton button = binding.shareButton;
                SnackbarHelper.setVisible(button, !loading);
                CircularProgressIndicator indicator = binding.shareProgress;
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
                // The event is posted before the view check, so subscribers are told of the update
                // even if navigation is skipped.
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
     * Kind selects the branch in onChanged and must match the type of the observed LiveData.
     */
    public HobbiesObserver(ModProfileHobbiesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
