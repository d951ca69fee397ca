/*
 * Reacts to observed value updates for the account deletion fragment, with one instance per
 * observed stream chosen by kind. On a true deletion result it launches the authentication screen
 * in a fresh task. On a non-null error it resolves a message against the fragment's context and
 * shows it in a snackbar on the fragment's view.
 */
package app.features.accountdeletion;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionObserver implements Observer {

    // 0 observes the deletion result, any other value observes errors
    public final int kind;
    public final AccountDeletionFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The cast of value depends on kind, so each instance must only be registered on a stream
        // of the matching type.
        switch (kind) {
            case 0:
                Fragment host = fragment;
                Boolean success = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "success");
                // A false result does nothing here; only true navigates away.
                if (success.booleanValue()) {
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    Intent intent = new Intent(host.requireContext(), AuthenticationActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    // With the flags set above, the existing task, including this fragment's
                    // activity, is cleared, so back does not return to the deleted account.
                    host.startActivity(intent);
                }
                break;
            default:
                Fragment errorHost = fragment;
                AppException error = (AppException) value;
                Intrinsics.checkNotNullParameter(errorHost, "this$0");
                // Null errors, unresolved messages and a fragment without a view are all ignored
                // without showing anything.
                if (error != null) {
                    String errorMessage = error.resolveMessage(errorHost.requireContext());
                    if (errorMessage != null) {
                        View view = errorHost.getView();
                        if (view != null) {
                            SnackbarHelper.show(view, errorMessage, -1);
                        }
                    }
                }
                break;
        }
    }

    public AccountDeletionObserver(AccountDeletionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
