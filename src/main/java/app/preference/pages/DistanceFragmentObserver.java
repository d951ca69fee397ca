/*
 * Observer for the distance preference page; the kind passed to the constructor selects one of
 * three handlers. Kind 0 treats the value as a Boolean in-progress flag for the register button
 * and progress indicator. Kind 1 treats it as a Boolean success flag that, when true, navigates up
 * and posts PreferenceUpdatedEvent. Any other kind treats it as an AppException whose message is
 * shown. The error branch uses requireContext, which throws if the fragment has no context.
 */
package app.preference.pages;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import bindings.PrefUpdateDistanceBinding;
import app.profile.PreferenceUpdatedEvent;

public final class DistanceFragmentObserver implements Observer {

    public final int kind;

    public final PrefUpdateDistanceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        View it;
        switch (this.kind) {
            case 0: {
                PrefUpdateDistanceFragment host = this.fragment;
                Boolean inProgress = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                PrefUpdateDistanceBinding helpAndSupportBinding = host.binding;
                // The binding must still be set when a progress value arrives; a null binding
                // throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(helpAndSupportBinding);
                MaterialButton materialButton = helpAndSupportBinding.buttonRegister;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonRegister");
                // The button is enabled only while no work is in progress, and the indicator is
                // visible only while it is.
                SnackbarHelper.setEnabled(materialButton, !inProgress.booleanValue());
                PrefUpdateDistanceBinding helpAndSupportBinding2 = host.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(helpAndSupportBinding2);
                CircularProgressIndicator circularProgressIndicator = helpAndSupportBinding2.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.progressIndicator");
                SnackbarHelper.setVisible(circularProgressIndicator, inProgress.booleanValue());
                return;
            }
            case 1: {
                PrefUpdateDistanceFragment host = this.fragment;
                Boolean up = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(up, "success");
                // A false success value does nothing, leaving the user on the page.
                if (up.booleanValue()) {
                    View view = host.getView();
                    // navigateUp runs only when the fragment still has a view; the event below is
                    // posted either way.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    // Posted on the default EventBus, so every registered subscriber for
                    // PreferenceUpdatedEvent gets it.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            }
            default: {
                PrefUpdateDistanceFragment host = this.fragment;
                AppException exception = (AppException) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                String message = exception.resolveMessage(host.requireContext());
                // Needs both a non-null message and a view; otherwise the error is dropped
                // silently. -1 is passed straight through to SnackbarHelper.
                if (message != null && (it = host.getView()) != null) {
                    SnackbarHelper.showMessage(it, message, -1);
                    return;
                }
                return;
            }
        }
    }

    public DistanceFragmentObserver(PrefUpdateDistanceFragment prefUpdateDistanceFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateDistanceFragment;
    }
}
