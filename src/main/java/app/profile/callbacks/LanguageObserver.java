/*
 * Reacts to LiveData values for a ModProfileLanguageFragment, with the kind given at construction
 * choosing one of three roles. Kind 0 takes a Boolean loading flag and swaps the save button for
 * the progress indicator. Kind 1 takes an AppException and shows its display message in a short
 * snackbar. Any other kind takes a ProfileUpdateSuccess, posts it on the default EventBus and
 * navigates up one screen.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileLanguageFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.SettingsBindingBase;

import org.greenrobot.eventbus.EventBus;

import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

public final class LanguageObserver implements Observer {
    // 0: loading, 1: error, otherwise: update succeeded
    public final int kind;
    /**
     * Fragment whose binding and view each branch uses; the observer keeps a strong reference to
     * it while registered.
     */
    public final ModProfileLanguageFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                ModProfileLanguageFragment fragment = this.fragment;
                // Valid only when observing Boolean data; a null value would throw once unboxed
                // below.
                Boolean loading = (Boolean) object;
                SettingsBindingBase binding = fragment.getBinding();
                MaterialButton button = binding.saveButton;
                // True hides the save button and shows the indicator; false reverses both.
                SnackbarHelper.setVisible(button, !loading);
                CircularProgressIndicator indicator = binding.progressIndicator;
                SnackbarHelper.setShown(indicator, loading);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                AppException exception = (AppException) object;
                // A null message, or a fragment without a view, means no snackbar.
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
                // The update is broadcast before the view check, so it is delivered even when
                // navigation cannot happen.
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
     * Kind must match the observed LiveData's type, or the cast in onChanged throws.
     */
    public LanguageObserver(ModProfileLanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
