/*
 * Reacts to the three values that ModProfileFamilyFragment observes, using caseIndex to pick the
 * branch. A saving flag switches the save button and the progress indicator. An AppException
 * becomes a snackbar message on the fragment's view. A ProfileUpdateSuccess is posted on the
 * default EventBus, and then the screen navigates up. Each instance keeps only its fragment and
 * index, and reads the fragment's binding, context and view when the callback fires.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.ModifyProfileInfoBinding;
import app.profile.ProfileUpdatedEvent;
import chat.list.SnackbarHelper;

/**
 * Raw Observer, so the value's type is not checked; the cast in each branch must match what is
 * observed under that index, or a ClassCastException is thrown.
 */
public final class FamilyObserver implements Observer {
    /**
     * 0 picks the saving branch and 1 the error branch; any other value, such as 2, picks the
     * success branch.
     */
    public final int caseIndex;
    public final ModProfileFamilyFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // 0: saving state, 1: error, otherwise: the update succeeded
        switch (caseIndex) {
            case 0:
                ModProfileFamilyFragment fragment = this.fragment;
                // Unboxed in the calls below, so the value must be a non-null Boolean.
                Boolean isSaving = (Boolean) value;

                ModifyProfileInfoBinding binding = fragment.binding;
                MaterialButton buttonSave = binding.buttonSave;
                // Example: isSaving true passes false here and true to setIndicatorVisible; false
                // reverses both, so the two calls always get opposite flags.
                SnackbarHelper.setButtonEnabled(buttonSave, !isSaving);
                CircularProgressIndicator progressIndicator = binding.progressIndicator;
                SnackbarHelper.setIndicatorVisible(progressIndicator, isSaving);
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                AppException exception = (AppException) value;

                // requireContext needs the fragment to be attached; if the message is null or
                // there is no view, nothing is shown.
                String message = exception.toMessage(fragment2.requireContext());
                if (message != null) {
                    View vu2 = fragment2.getView();
                    if (vu2 != null) {
                        SnackbarHelper.showSnackbar(vu2, message, -1);
                    }
                }
                return;
            default:
                Fragment fragment3 = this.fragment;
                ProfileUpdateSuccess success = (ProfileUpdateSuccess) value;
                // Posted before the view check, so subscribers hear of the update even when the
                // view is already gone and no navigation follows.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileUpdatedEvent<>(success));

                View vu3 = fragment3.getView();
                if (vu3 != null) {
                    // Leaves this screen only while the fragment still has a view.
                    androidx.navigation.Navigation.findNavController(vu3).navigateUp();
                }
                return;
        }
    }

    /**
     * The caller chooses an index that matches the type of the value being observed.
     */
    public FamilyObserver(ModProfileFamilyFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
