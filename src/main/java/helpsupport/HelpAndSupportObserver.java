/*
 * Reacts to values observed by the help-and-support screen, one instance per stream, with type
 * choosing what the value means: 0 is a loading flag, 1 is an error, and any other type is a
 * request result. Each branch reaches views through the fragment's binding or view and changes
 * only the UI. It updates the progress indicator and send button, shows a snackbar, or opens a
 * completion dialog whose dismissal hands control to ObserveUpdatesNavigation.
 */
package helpsupport;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;
import com.solvefen.mobile.android.features.main.helpAndSupport.ObserveUpdatesNavigation;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.HelpAndSupportBinding;

import app.onboarding.CompletionDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import chat.list.SnackbarHelper;

public final class HelpAndSupportObserver implements Observer {
    public final int type;
    public final HelpAndSupportFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    // loading state
                    HelpAndSupportFragment fragment = this.fragment;
                    // The value must be a non-null Boolean; the checks below reject null before it
                    // is unboxed.
                    Boolean loading = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    HelpAndSupportBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    CircularProgressIndicator progressCircular = binding.progressCircular;
                    Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                    Intrinsics.checkNotNullExpressionValue(loading, "loading");
                    // For example, loading true shows the progress indicator and disables the send
                    // button, and false does the reverse, so the button stays off only while
                    // loading.
                    SnackbarHelper.setVisible(progressCircular, loading);
                    MaterialButton buttonSend = binding.buttonSend;
                    Intrinsics.checkNotNullExpressionValue(buttonSend, "buttonSend");
                    SnackbarHelper.setEnabled(buttonSend, !loading);
                    return;
                }
            case 1:
                {
                    // errors
                    Fragment fragment = this.fragment;
                    AppException error = (AppException) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireContext throws if the fragment is no longer attached. A null message
                    // or a missing view skips the snackbar.
                    String message = error.getDisplayMessage(fragment.requireContext());
                    if (message != null) {
                        View view = fragment.getView();
                        if (view != null) {
                            SnackbarHelper.showSnackbar(view, message, -1);
                        }
                    }
                    return;
                }
            default:
                {
                    // request result
                    HelpAndSupportFragment fragment = this.fragment;
                    Boolean success = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    // A false result does nothing; only success opens the dialog.
                    if (success) {
                        String title = fragment.getString(R.string.support_request_success_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.support_request_success_title)");
                        String successMessage = fragment.getString(R.string.support_request_success_message);
                        Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.suppo\u2026_request_success_message)");
                        CompletionDialogFragment dialog = new CompletionDialogFragment();
                        // The dialog reads its text and buttons from these argument keys: an empty
                        // button title, a close button shown and no next button.
                        Bundle bundle = new Bundle();
                        bundle.putString("key_title", title);
                        bundle.putString("key_description", successMessage);
                        bundle.putString("key_buttonTitle", "");
                        bundle.putBoolean("key_showCloseButton", true);
                        bundle.putBoolean("key_showNextButton", false);
                        dialog.setArguments(bundle);
                        // Dismissing the dialog runs ObserveUpdatesNavigation with this fragment.
                        dialog.dismissCallback = new ObserveUpdatesNavigation(fragment);
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        // The dialog is shown through the child fragment manager, so it belongs to
                        // this fragment rather than to its activity.
                        dialog.show(childFragmentManager, dialog.dialogTag);
                    }
                    return;
                }
        }
    }

    /**
     * type is fixed at creation, and a value not of the class its branch expects fails that
     * branch's cast.
     */
    public HelpAndSupportObserver(HelpAndSupportFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
