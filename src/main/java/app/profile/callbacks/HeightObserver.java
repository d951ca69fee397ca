/*
 * Maps LiveData values from the height page onto its UI, with the kind given at construction
 * deciding which payload type onChanged casts to. A loading flag trades the save button for a
 * progress indicator, an AppException is shown as a snackbar message, and a ProfileUpdateSuccess
 * is posted on the default EventBus before the page navigates back up. Views are fetched from the
 * fragment each time a value arrives.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.databinding.FormBaseBinding;
import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

public final class HeightObserver implements Observer {
    /**
     * Set once; an instance must observe the stream whose value type matches its kind, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final ModProfileHeightFragment fragment;

    public HeightObserver(ModProfileHeightFragment modProfileHeightFragment, int i) {
        this.kind = i;
        this.fragment = modProfileHeightFragment;
    }

    // kind 0: loading state, 1: error, otherwise: profile update succeeded
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        final ModProfileHeightFragment modProfileHeightFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // The binding is fetched through getBinding on every loading change rather than
                // kept in this observer.
                FormBaseBinding formBaseBinding = modProfileHeightFragment.getBinding();
                MaterialButton materialButton = formBaseBinding.buttonSave;
                // Button and indicator get opposite values: true hides the button and shows the
                // indicator, false the reverse.
                SnackbarHelper.setVisible(materialButton, !bool.booleanValue());
                CircularProgressIndicator circularProgressIndicator = formBaseBinding.progressIndicator;
                SnackbarHelper.setShown(circularProgressIndicator, bool.booleanValue());
                return;
            case 1:
                AppException appException = (AppException) obj;
                // requireContext throws IllegalStateException once the fragment is detached; a
                // null message means no snackbar.
                String message = appException.toMessage(modProfileHeightFragment.requireContext());
                if (message == null) {
                    return;
                }
                View view = modProfileHeightFragment.getView();
                // A missing view, before creation or after destruction, drops the error silently.
                if (view == null) {
                    return;
                }
                SnackbarHelper.showSnackbar(view, message, -1);
                return;
            default:
                ProfileUpdateSuccess profileUpdateSuccess = (ProfileUpdateSuccess) obj;
                // The event goes out before the view check, so it is posted even when navigation
                // cannot happen.
                EventBus.getDefault().post(new ProfileUpdatedEvent<>(profileUpdateSuccess));
                View fragmentView = modProfileHeightFragment.getView();
                if (fragmentView != null) {
                    Navigation.findNavController(fragmentView).navigateUp();
                    return;
                }
                return;
        }
    }
}
