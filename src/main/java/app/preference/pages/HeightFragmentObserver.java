/*
 * LiveData observer for the height preference page; each instance serves one kind chosen when it
 * is built. Kind 0 maps a Boolean in-progress flag onto the range binding's register button and
 * progress indicator. Kind 1 maps a Boolean success flag to navigating up and posting
 * PreferenceUpdatedEvent. Any other kind maps an AppException to a message on the fragment's view.
 * Kind 0 reads the binding and throws if it is null, so emissions must stop once the binding is
 * cleared.
 */
package app.preference.pages;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import app.databinding.PrefRangeBinding;
import app.profile.PreferenceUpdatedEvent;

public final class HeightFragmentObserver implements Observer {

    public final int kind;

    public final PrefUpdateHeightFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        View it;
        switch (this.kind) {
            case 0: {
                PrefUpdateHeightFragment host = this.fragment;
                Boolean inProgress = (Boolean) obj;
                int i = PrefUpdateHeightFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                PrefRangeBinding prefRangeBinding = host.binding;
                // Throws when the range binding is null, as after the fragment's binding has been
                // cleared.
                kotlin.jvm.internal.Intrinsics.checkNotNull(prefRangeBinding);
                MaterialButton materialButton = prefRangeBinding.buttonRegister;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonRegister");
                // While in progress, the button is disabled and the indicator is shown, and both
                // revert when the flag turns false.
                SnackbarHelper.setEnabled(materialButton, !inProgress.booleanValue());
                PrefRangeBinding prefRangeBinding2 = host.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(prefRangeBinding2);
                CircularProgressIndicator circularProgressIndicator = prefRangeBinding2.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.progressIndicator");
                SnackbarHelper.setVisible(circularProgressIndicator, inProgress.booleanValue());
                return;
            }
            case 1: {
                PrefUpdateHeightFragment host = this.fragment;
                Boolean up = (Boolean) obj;
                int i = PrefUpdateHeightFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(up, "success");
                // Only true triggers anything. A null value has already thrown at the check above.
                if (up.booleanValue()) {
                    View view = host.getView();
                    // Without a view the navigation is skipped, but the event is still posted.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    // Posted after navigateUp so PreferenceUpdatedEvent subscribers on the default
                    // EventBus learn of the saved change.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            }
            default: {
                PrefUpdateHeightFragment host = this.fragment;
                AppException exception = (AppException) obj;
                int i = PrefUpdateHeightFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                String message = exception.resolveMessage(host.requireContext());
                // Shows nothing if resolveMessage returns null or the fragment has no view. The -1
                // is handed to SnackbarHelper unchanged.
                if (message != null && (it = host.getView()) != null) {
                    SnackbarHelper.showMessage(it, message, -1);
                    return;
                }
                return;
            }
        }
    }

    public HeightFragmentObserver(PrefUpdateHeightFragment prefUpdateHeightFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateHeightFragment;
    }
}
