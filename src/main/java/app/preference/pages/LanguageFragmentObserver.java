/*
 * Handles three LiveData streams of PrefUpdateLanguageFragment, with kind binding each instance to
 * one of them. A busy flag toggles the register button against the progress indicator. A true
 * update result navigates up and posts a PreferenceUpdatedEvent. An AppException is shown in a
 * snackbar when it yields a message. The binding and view are looked up on each call rather than
 * stored.
 */
package app.preference.pages;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import app.profile.PreferenceUpdatedEvent;
import databinding.FragmentPrefUpdateLanguageBinding;

public final class LanguageFragmentObserver implements androidx.lifecycle.Observer {

    // 0: loading state, 1: update result, otherwise: error
    public final int kind;
    public final PrefUpdateLanguageFragment fragment;

    public LanguageFragmentObserver(PrefUpdateLanguageFragment prefUpdateLanguageFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateLanguageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind is fixed at construction, so one instance only ever sees one value type. The
        // branch's cast throws ClassCastException for any other type, and a null Boolean throws
        // when unboxed.
        switch (this.kind) {
            case 0:
                PrefUpdateLanguageFragment fragment = this.fragment;
                Boolean it = (Boolean) obj;
                FragmentPrefUpdateLanguageBinding fragmentPrefUpdateChoiceBinding = fragment.binding;
                MaterialButton materialButton = fragmentPrefUpdateChoiceBinding.buttonRegister;
                // true calls setEnabled(button, false) and setVisible(indicator, true), and false
                // reverses both, so the two always get opposite flags.
                SnackbarHelper.setEnabled(materialButton, !it.booleanValue());
                FragmentPrefUpdateLanguageBinding fragmentPrefUpdateChoiceBinding2 = fragment.binding;
                CircularProgressIndicator circularProgressIndicator = fragmentPrefUpdateChoiceBinding2.progressIndicator;
                SnackbarHelper.setVisible(circularProgressIndicator, it.booleanValue());
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                Boolean it2 = (Boolean) obj;
                // A false result is ignored; only success closes the page.
                if (it2.booleanValue()) {
                    View view = fragment2.getView();
                    // If the view is gone, navigation is skipped, but the event is still posted.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    // The default EventBus is process-wide, so every registered subscriber hears
                    // of the change whether or not navigation ran.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            default:
                PrefUpdateLanguageFragment fragment3 = this.fragment;
                AppException it3 = (AppException) obj;
                // requireContext throws IllegalStateException when the fragment is detached. A
                // null message or an absent view means no snackbar appears.
                String message = it3.getMessage(fragment3.requireContext());
                if (message != null) {
                    View view2 = fragment3.getView();
                    if (view2 != null) {
                        SnackbarHelper.showSnackbar(view2, message, -1);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
