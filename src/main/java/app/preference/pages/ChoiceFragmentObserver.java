/*
 * LiveData observer for the choice preference page; the kind fixed at construction decides how
 * each emitted value is read. Kind 0 takes a Boolean in-progress flag and sets the register button
 * and progress indicator. Kind 1 takes a Boolean success flag and, on true, leaves the page and
 * posts an update event. Any other kind takes an AppException and shows its message. Kind 0 needs
 * the fragment's binding to be set, and the error branch calls requireContext, which throws when
 * the fragment has no context.
 */
package app.preference.pages;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateChoiceFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import chat.list.SnackbarHelper;
import app.databinding.FragmentPrefUpdateChoiceBinding;
import app.profile.PreferenceUpdatedEvent;

public final class ChoiceFragmentObserver implements Observer {

    public final int kind;

    public final PrefUpdateChoiceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        View it;
        switch (this.kind) {
            case 0: {
                PrefUpdateChoiceFragment host = this.fragment;
                Boolean inProgress = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                FragmentPrefUpdateChoiceBinding fragmentPrefUpdateChoiceBinding = host.binding;
                // Throws if the binding is null, so an in-progress value must not arrive after the
                // fragment's binding has been cleared.
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentPrefUpdateChoiceBinding);
                MaterialButton materialButton = fragmentPrefUpdateChoiceBinding.buttonRegister;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonRegister");
                // The button and the indicator take the same flag in opposite senses. true
                // disables the button and shows the indicator; false re-enables the button and
                // hides the indicator.
                SnackbarHelper.setEnabled(materialButton, !inProgress.booleanValue());
                FragmentPrefUpdateChoiceBinding fragmentPrefUpdateChoiceBinding2 = host.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentPrefUpdateChoiceBinding2);
                CircularProgressIndicator circularProgressIndicator = fragmentPrefUpdateChoiceBinding2.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.progressIndicator");
                SnackbarHelper.setVisible(circularProgressIndicator, inProgress.booleanValue());
                return;
            }
            case 1: {
                PrefUpdateChoiceFragment host = this.fragment;
                Boolean up = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(up, "success");
                // A false value does nothing. A null value has already thrown at the check above.
                if (up.booleanValue()) {
                    View view = host.getView();
                    // With no view the navigation step is skipped, but the event below is still
                    // posted.
                    if (view != null) {
                        androidx.navigation.Navigation.findNavController(view).navigateUp();
                    }
                    // Posted after navigateUp on the default EventBus, so subscribers to
                    // PreferenceUpdatedEvent receive it whether or not navigation happened.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            }
            default: {
                PrefUpdateChoiceFragment host = this.fragment;
                AppException exception = (AppException) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                String message = exception.resolveMessage(host.requireContext());
                // Nothing is shown when the exception resolves to a null message or the fragment
                // has no view. The -1 goes to SnackbarHelper unchanged.
                if (message != null && (it = host.getView()) != null) {
                    SnackbarHelper.showMessage(it, message, -1);
                    return;
                }
                return;
            }
        }
    }

    public ChoiceFragmentObserver(PrefUpdateChoiceFragment prefUpdateChoiceFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateChoiceFragment;
    }
}
