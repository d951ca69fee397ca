/*
 * Observer for the degree preference page whose constructor-fixed kind chooses the branch. Kind 0
 * reads a Boolean busy flag and updates the register button and spinner. Kind 1 reads a Boolean
 * success flag; when it is true, it navigates up and posts PreferenceUpdatedEvent. Every other
 * kind reads an AppException and shows its resolved text on the fragment's view. The emitted value
 * must match the kind, because each branch casts it directly, and a mismatched type throws
 * ClassCastException.
 */
package app.preference.pages;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import app.profile.PreferenceUpdatedEvent;
import databinding.PrefUpdateDegreeBinding;

public final class DegreeFragmentObserver implements Observer {

    public final int kind;

    public final PrefUpdateDegreeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        View it;
        switch (this.kind) {
            case 0: {
                PrefUpdateDegreeFragment host = this.fragment;
                Boolean inProgress = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                PrefUpdateDegreeBinding modifyProfileAudioBinding = host.binding;
                // A null binding throws here, so busy updates must only come while the fragment's
                // view binding exists.
                kotlin.jvm.internal.Intrinsics.checkNotNull(modifyProfileAudioBinding);
                // The binding fields are cast to MaterialButton and CircularProgressIndicator; a
                // view of another type there would throw ClassCastException.
                MaterialButton materialButton = (MaterialButton) modifyProfileAudioBinding.buttonRegister;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonRegister");
                // true disables the button and shows the progress indicator; false does the
                // reverse.
                SnackbarHelper.setEnabled(materialButton, !inProgress.booleanValue());
                PrefUpdateDegreeBinding modifyProfileAudioBinding2 = host.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(modifyProfileAudioBinding2);
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) modifyProfileAudioBinding2.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.progressIndicator");
                SnackbarHelper.setVisible(circularProgressIndicator, inProgress.booleanValue());
                return;
            }
            case 1: {
                PrefUpdateDegreeFragment host = this.fragment;
                Boolean up = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(up, "success");
                // Only true acts; false returns, and null has already failed the check above.
                if (up.booleanValue()) {
                    View view = host.getView();
                    // A detached fragment has no view, so navigation is skipped, yet the event is
                    // still posted.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    // Sent after navigation so EventBus subscribers to PreferenceUpdatedEvent are
                    // told the update succeeded.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            }
            default: {
                PrefUpdateDegreeFragment host = this.fragment;
                AppException exception = (AppException) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                String message = exception.resolveMessage(host.requireContext());
                // Skips the message when it resolves to null or no view is available; -1 is
                // forwarded to SnackbarHelper as is.
                if (message != null && (it = host.getView()) != null) {
                    SnackbarHelper.showMessage(it, message, -1);
                    return;
                }
                return;
            }
        }
    }

    public DegreeFragmentObserver(PrefUpdateDegreeFragment prefUpdateDegreeFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateDegreeFragment;
    }
}
