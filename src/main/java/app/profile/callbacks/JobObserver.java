/*
 * Serves the loading, error and success LiveData values of two profile pages from one class: the
 * constructor used decides whether the gender fragment or the job fragment is held, and the other
 * field is left null. onChanged checks jobFragment first and hands off to onJobChanged, otherwise
 * it runs the gender branches, and within each path kind picks the payload type. Both paths toggle
 * the save button against a progress indicator, show an error message in a snackbar, or post a
 * ProfileUpdatedEvent and navigate up.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.databinding.EditTextBinding;
import app.databinding.GenderSettingsBinding;
import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileGenderFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileJobFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

/**
 * One observer class serves three LiveData streams of the gender page; kind picks which payload
 * type onChanged expects.
 * One observer class serves the job screen's live data, with kind choosing how the value is
 * handled.
 */
public final class JobObserver implements Observer {
    public final int kind;
    /**
     * Holds the gender page; null when the instance was built for the job page.
     */
    public final ModProfileGenderFragment fragment;
    /**
     * Set only by the second constructor; its presence is what onChanged tests to pick the page.
     */
    public final ModProfileJobFragment jobFragment;

    public JobObserver(ModProfileGenderFragment modProfileGenderFragment, int i) {
        this.kind = i;
        this.fragment = modProfileGenderFragment;
        // Left null so onChanged takes the gender branches.
        this.jobFragment = null;
    }

    // kind 0: loading state, 1: error, otherwise: profile update succeeded
    @Override
    public final void onChanged(Object obj) {
        // For example, new JobObserver(jobFragment, 1) has jobFragment set, so an AppException
        // goes to case 1 of onJobChanged, never to the gender branches.
        if (this.jobFragment != null) {
            onJobChanged(obj);
            return;
        }
        int i = this.kind;
        final ModProfileGenderFragment modProfileGenderFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing a null value here throws NullPointerException.
                Boolean bool = (Boolean) obj;
                GenderSettingsBinding genderSettingsBinding = modProfileGenderFragment.binding;
                MaterialButton materialButton = genderSettingsBinding.saveButton;
                SnackbarHelper.setVisible(materialButton, !bool.booleanValue());
                CircularProgressIndicator circularProgressIndicator = genderSettingsBinding.progressIndicator;
                SnackbarHelper.setShown(circularProgressIndicator, bool.booleanValue());
                return;
            case 1:
                AppException appException = (AppException) obj;
                String message = appException.toMessage(modProfileGenderFragment.requireContext());
                // A null message, or a missing view below, means no snackbar is shown.
                if (message == null) {
                    return;
                }
                View view = modProfileGenderFragment.getView();
                if (view == null) {
                    return;
                }
                SnackbarHelper.showSnackbar(view, message, -1);
                return;
            default:
                ProfileUpdateSuccess profileUpdateSuccess = (ProfileUpdateSuccess) obj;
                // Posted before the view check, so subscribers hear of the update even if
                // navigation is skipped.
                EventBus.getDefault().post(new ProfileUpdatedEvent<>(profileUpdateSuccess));
                View fragmentView = modProfileGenderFragment.getView();
                if (fragmentView != null) {
                    Navigation.findNavController(fragmentView).navigateUp();
                    return;
                }
                return;
        }
    }

    // 0: loading, 1: error, otherwise: update succeeded (job page)
    private void onJobChanged(Object object) {
        // Same kind scheme as onChanged, but every branch reads jobFragment.
        switch (this.kind) {
            case 0: {
                ModProfileJobFragment fragment = this.jobFragment;
                Boolean loading = (Boolean) object;
                EditTextBinding binding = fragment.getBinding();
                MaterialButton button = binding.buttonSave;
                // loading is auto-unboxed, so a null value throws NullPointerException here.
                SnackbarHelper.setVisible(button, !loading);
                CircularProgressIndicator indicator = binding.progressIndicator;
                SnackbarHelper.setShown(indicator, loading);
                return;
            }
            case 1: {
                Fragment fragment = this.jobFragment;
                AppException exception = (AppException) object;
                // The job path asks the exception for getDisplayMessage, while the gender path
                // uses toMessage; requireContext throws if the fragment is detached.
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
                Fragment fragment = this.jobFragment;
                ProfileUpdateSuccess success = (ProfileUpdateSuccess) object;
                EventBus eventBus = EventBus.getDefault();
                // The event goes out first, so it is posted even when there is no view to navigate
                // from.
                eventBus.post(new ProfileUpdatedEvent<>(success));
                View view = fragment.getView();
                if (view != null) {
                    // navigateUp returns to the previous destination once the update has
                    // succeeded.
                    Navigation.findNavController(view).navigateUp();
                }
                return;
            }
        }
    }

    public JobObserver(ModProfileJobFragment fragment, int kind) {
        this.kind = kind;
        // Cleared so that every value on this instance is routed to onJobChanged.
        this.fragment = null;
        this.jobFragment = fragment;
    }
}
