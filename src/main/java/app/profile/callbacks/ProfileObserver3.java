/*
 * Observer for the city editing screen, built once per LiveData stream so that one onChanged
 * method can route loading flags, errors and successes. Loading flags switch the confirm button
 * against the progress indicator, errors turn into a short snackbar, and a success is announced on
 * the default EventBus before the page pops itself off the navigation stack.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.databinding.InputBinding;
import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

/**
 * One observer class serves three LiveData streams of the city page; kind picks which payload
 * type onChanged expects.
 */
public final class ProfileObserver3 implements Observer {
    public final int kind;
    public final ModProfileCityFragment fragment;

    /**
     * The kind and the fragment are fixed here, so each stream needs its own instance created with
     * the matching kind.
     */
    public ProfileObserver3(ModProfileCityFragment modProfileCityFragment, int i) {
        this.kind = i;
        this.fragment = modProfileCityFragment;
    }

    // kind 0: loading state, 1: error, otherwise: profile update succeeded
    @Override
    public final void onChanged(Object obj) {
        // Any kind besides 0 and 1 reaches the default branch, so 2 and 5 behave the same.
        int i = this.kind;
        final ModProfileCityFragment modProfileCityFragment = this.fragment;
        // The cast in each branch trusts that kind matches the stream this observer was registered
        // on; a mismatch fails with ClassCastException.
        switch (i) {
            case 0:
                // booleanValue throws NullPointerException if the stream emits null.
                Boolean bool = (Boolean) obj;
                // The binding field is read on each call, so it must still be set when a loading
                // value arrives.
                InputBinding inputBinding = modProfileCityFragment.binding;
                MaterialButton materialButton = inputBinding.confirmButton;
                // The save button and the progress indicator are toggled opposite each other, so a
                // save cannot be resubmitted mid-request.
                SnackbarHelper.setVisible(materialButton, !bool.booleanValue());
                CircularProgressIndicator circularProgressIndicator = inputBinding.progressIndicator;
                // For true, setVisible gets false and setShown gets true; false reverses both.
                SnackbarHelper.setShown(circularProgressIndicator, bool.booleanValue());
                return;
            case 1:
                AppException appException = (AppException) obj;
                // requireContext throws IllegalStateException once the fragment is detached,
                // before the null check is reached.
                String message = appException.toMessage(modProfileCityFragment.requireContext());
                // A null message means there is nothing to show, so the error is dropped silently.
                if (message == null) {
                    return;
                }
                View view = modProfileCityFragment.getView();
                // The view is null once the fragment's view is destroyed; the snackbar is then
                // skipped.
                if (view == null) {
                    return;
                }
                SnackbarHelper.showSnackbar(view, message, -1);
                return;
            default:
                ProfileUpdateSuccess profileUpdateSuccess = (ProfileUpdateSuccess) obj;
                // The event is posted before navigation, so listeners learn of the update even
                // when there is no view left to navigate from.
                EventBus.getDefault().post(new ProfileUpdatedEvent<>(profileUpdateSuccess));
                View fragmentView = modProfileCityFragment.getView();
                if (fragmentView != null) {
                    // navigateUp goes back through the NavController that owns the fragment's
                    // view.
                    Navigation.findNavController(fragmentView).navigateUp();
                    return;
                }
                return;
        }
    }
}
