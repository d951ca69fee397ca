/*
 * Reacts to three LiveData streams of PrefUpdateAgeFragment, with kind choosing one stream per
 * instance. A busy flag drives the register button and the progress indicator. A true success flag
 * leaves the page and posts a PreferenceUpdatedEvent. An AppException becomes a snackbar. Each
 * call reads the fragment's binding or view afresh instead of caching it.
 */
package app.preference.pages;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import app.profile.PreferenceUpdatedEvent;
import app.databinding.PrefRangeBinding;

public final class AgeFragmentObserver implements androidx.lifecycle.Observer {

    // 0: loading state, 1: update result, otherwise: error
    public final int kind;
    public final PrefUpdateAgeFragment fragment;

    public AgeFragmentObserver(PrefUpdateAgeFragment prefUpdateAgeFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateAgeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind never changes after construction, so an instance handles only one value type. The
        // cast in the chosen branch throws ClassCastException for any other type, and a null
        // Boolean throws when unboxed.
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) obj;
                PrefUpdateAgeFragment ageFragment = this.fragment;
                PrefRangeBinding prefRangeBinding = ageFragment.binding;
                MaterialButton materialButton = prefRangeBinding.buttonRegister;
                // A true value calls setEnabled(button, false) and setVisible(indicator, true),
                // and false swaps both, so the two always receive opposite flags.
                SnackbarHelper.setEnabled(materialButton, !it.booleanValue());
                PrefRangeBinding prefRangeBinding2 = ageFragment.binding;
                CircularProgressIndicator circularProgressIndicator = prefRangeBinding2.progressIndicator;
                SnackbarHelper.setVisible(circularProgressIndicator, it.booleanValue());
                return;
            case 1:
                Fragment fragment = this.fragment;
                Boolean it2 = (Boolean) obj;
                if (it2.booleanValue()) {
                    View view = fragment.getView();
                    // With no view, navigation is skipped, but the event below is still posted.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                AppException it3 = (AppException) obj;
                // requireContext throws IllegalStateException if the fragment is detached. A null
                // message or a missing view shows nothing.
                String message = it3.getMessage(fragment2.requireContext());
                if (message != null) {
                    View view2 = fragment2.getView();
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
