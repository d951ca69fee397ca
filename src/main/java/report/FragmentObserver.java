/*
 * Reacts to three LiveData streams of the report screen, and a type code given at construction
 * picks which one. A true report result builds a thank-you dialog, naming the reported profile's
 * first name, and shows it in the fragment's child manager. An error value shows its message in a
 * snackbar on the fragment's view. Any other code treats the value as a flag that enables or dims
 * the primary button.
 */
package report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.databinding.ReportUserBinding;

import app.onboarding.CompletionDialogFragment;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;
import com.solvefen.mobile.android.features.main.home.report.RemoveProfileAction;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    public final int type;
    public final ReportUserFragment fragment;

    /**
     * The caller picks i to match the stream: 0 for the report result, 1 for errors, and any other
     * value for the button-enable flag.
     */
    public FragmentObserver(ReportUserFragment reportUserFragment, int i) {
        this.type = i;
        this.fragment = reportUserFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ReportUserFragment fragment = this.fragment;
                Boolean success = (Boolean) obj;
                // Unboxing means a null value here throws; a false value shows nothing.
                if (success) {
                    String message = fragment.getString(R.string.report_succes_message);
                    String title = fragment.getString(R.string.thanks);
                    Object[] formatArgs = new Object[1];
                    SimpleProfile profile = fragment.profile;
                    if (profile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    formatArgs[0] = profile.getFirstName();
                    // The success message is a format string and the profile's first name fills
                    // its one placeholder.
                    String description = String.format(message, Arrays.copyOf(formatArgs, 1));
                    CompletionDialogFragment dialog = new CompletionDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", title);
                    bundle.putString("key_description", description);
                    // The dialog gets an empty button title and shows only its close button, not
                    // the next button.
                    bundle.putString("key_buttonTitle", "");
                    bundle.putBoolean("key_showCloseButton", true);
                    bundle.putBoolean("key_showNextButton", false);
                    dialog.setArguments(bundle);
                    // When the dialog is dismissed, this callback is run with the fragment.
                    dialog.dismissCallback = new RemoveProfileAction(fragment);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // showIfAbsent is used so repeated true values do not stack up dialogs.
                    dialog.showIfAbsent(childFragmentManager);
                }
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                AppException error = (AppException) obj;
                String message = error.getErrorMessage(fragment.requireContext());
                // When no message is available for the error, or the fragment has no view, nothing
                // is shown.
                if (message != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        SnackbarHelper.show(view, message, -1);
                    }
                }
                return;
            }
            default: {
                ReportUserFragment fragment = this.fragment;
                Boolean enable = (Boolean) obj;
                ReportUserBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Button button = binding.primaryButton;
                button.setEnabled(enable);
                // A disabled button is also dimmed to 30% opacity, and an enabled one is fully
                // opaque.
                button.setAlpha(enable.booleanValue() ? 1.0F : 0.3F);
                return;
            }
        }
    }
}
