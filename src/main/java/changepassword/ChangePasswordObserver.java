/*
 * Reacts to LiveData-style updates for the change-password screen, with one observer class serving
 * three roles picked by the kind passed at construction. Kind 0 takes an AppException and shows
 * its user message in a snackbar. Kind 1 takes a success flag and, on true, starts
 * AuthenticationActivity. Any other kind takes a loading flag and toggles the save button and
 * progress indicator. Every branch acts on the same fragment held in a final field.
 */
package changepassword;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ChangePasswordBindingBase;
import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordObserver implements Observer {
    public final int kind;

    public ChangePasswordObserver(ChangePasswordFragment changePasswordFragment, int kind) {
        this.kind = kind;
        this.fragment = changePasswordFragment;
    }

    public final ChangePasswordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordFragment changePasswordFragment;
        // kind selects which of the three handlers runs.
        switch (kind) {
            case 0:
                changePasswordFragment = this.fragment;
                // The cast fails with ClassCastException if this observer is attached to data of
                // another type; the observer's kind must match its source.
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // The message is resolved against the fragment's context, so requireContext throws
                // if the fragment is detached when the error arrives.
                String message = appException.getUserMessage(changePasswordFragment.requireContext());
                // A null message or a missing view (no view created yet, or already destroyed) is
                // skipped silently rather than failing.
                if (message != null) {
                    View view = changePasswordFragment.getView();
                    if (view != null) {
                        SnackbarHelper.showSnackbar(view, message, -1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                changePasswordFragment = this.fragment;
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Throws if the emitted flag is null, so a null success value fails here instead
                // of being treated as false.
                Intrinsics.checkNotNullExpressionValue(success, "success");
                // False leaves the screen as it is; only true navigates away.
                if (success.booleanValue()) {
                    Intent intent = new Intent(changePasswordFragment.requireContext(), AuthenticationActivity.class);
                    intent.setFlags(268468224);
                    changePasswordFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                changePasswordFragment = this.fragment;
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ChangePasswordBindingBase changePasswordBindingBase = changePasswordFragment.getBinding();
                // Loading updates must arrive while the view binding exists; a null binding throws
                // here.
                Intrinsics.checkNotNull(changePasswordBindingBase);
                MaterialButton materialButton = changePasswordBindingBase.saveButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "buttonSend");
                // The button is enabled exactly when not loading, so true disables it and false
                // enables it.
                SnackbarHelper.setEnabled(materialButton, !loading.booleanValue());
                CircularProgressIndicator circularProgressIndicator = changePasswordBindingBase.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "progressIndicator");
                // The progress indicator shows exactly when loading, the opposite of the button
                // state.
                SnackbarHelper.setVisible(circularProgressIndicator, loading.booleanValue());
                return;
        }
    }
}
