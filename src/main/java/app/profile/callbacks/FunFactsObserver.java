/*
 * Turns LiveData values from the fun-facts page into screen changes, with the kind chosen at
 * construction fixing which payload type onChanged casts to. A loading flag swaps the save button
 * against a progress indicator, an AppException becomes a snackbar message, and a
 * ProfileUpdateSuccess is broadcast on the default EventBus before the page navigates up. The
 * fragment is held directly and its views are looked up only when a value arrives.
 */
package app.profile.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.databinding.FunFactsBinding;
import app.profile.ProfileUpdatedEvent;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFunFactsFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

public final class FunFactsObserver implements Observer {
    /**
     * Fixed at construction; each stream must be paired with the kind matching its value type, or
     * the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final ModProfileFunFactsFragment fragment;

    public FunFactsObserver(ModProfileFunFactsFragment modProfileFunFactsFragment, int i) {
        this.kind = i;
        this.fragment = modProfileFunFactsFragment;
    }

    // kind 0: loading state, 1: error, otherwise: profile update succeeded
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        final ModProfileFunFactsFragment modProfileFunFactsFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                FunFactsBinding funFactsBinding = modProfileFunFactsFragment.binding;
                MaterialButton materialButton = funFactsBinding.buttonSave;
                // The button gets the inverse of the flag and the indicator the flag itself, so
                // true hides the button and shows the indicator, and false does the reverse.
                SnackbarHelper.setVisible(materialButton, !bool.booleanValue());
                CircularProgressIndicator circularProgressIndicator = funFactsBinding.progressIndicator;
                SnackbarHelper.setShown(circularProgressIndicator, bool.booleanValue());
                return;
            case 1:
                AppException appException = (AppException) obj;
                // requireContext throws IllegalStateException if the fragment is detached; a null
                // message shows nothing.
                String message = appException.toMessage(modProfileFunFactsFragment.requireContext());
                if (message == null) {
                    return;
                }
                View view = modProfileFunFactsFragment.getView();
                // There is no view before creation or after destruction, so an error arriving then
                // is dropped.
                if (view == null) {
                    return;
                }
                SnackbarHelper.showSnackbar(view, message, -1);
                return;
            default:
                ProfileUpdateSuccess profileUpdateSuccess = (ProfileUpdateSuccess) obj;
                // Posted before the view check, so subscribers learn of the update even when
                // navigation is skipped.
                EventBus.getDefault().post(new ProfileUpdatedEvent<>(profileUpdateSuccess));
                View fragmentView = modProfileFunFactsFragment.getView();
                if (fragmentView != null) {
                    Navigation.findNavController(fragmentView).navigateUp();
                    return;
                }
                return;
        }
    }
}
