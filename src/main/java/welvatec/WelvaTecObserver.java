/*
 * Reacts to three kinds of value from the chat fragment with one Observer class, choosing
 * behaviour by kind. A true Boolean result leaves the screen, an AppException is shown as a
 * snackbar, and a Boolean loading flag swaps the send button for a progress indicator.
 */
package welvatec;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import viewbindings.FirstImpressionBinding;

public final class WelvaTecObserver implements Observer {
    // 0: navigate back on success, 1: show error, otherwise: toggle loading state
    public final int kind;

    public final WelvaTecFragment fragment;

    public WelvaTecObserver(final WelvaTecFragment fragment,
            final int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (kind) {
            case 0: {
                final Fragment fragment = this.fragment;
                final Boolean success = (Boolean)o;
                // Unboxing means only true navigates; false leaves the screen as it is.
                if (success) {
                    final View view = fragment.getView();
                    // getView is null before the view is created or after it is destroyed;
                    // navigation is skipped then instead of failing.
                    if (view != null) {
                        Navigation.findNavController(view).navigateUp();
                    }
                }
                break;
            }
            case 1: {
                final Fragment fragment = this.fragment;
                final AppException exception = (AppException)o;
                // requireContext runs before the view check, so this case needs the fragment to be
                // attached.
                final String message = exception.getUserMessage(fragment.requireContext());
                // An error with no user message shows nothing.
                if (message != null) {
                    final View view = fragment.getView();
                    if (view != null) {
                        SnackbarHelper.showSnackbar(view, message, -1);
                    }
                }
                break;
            }
            default: {
                final WelvaTecFragment fragment = this.fragment;
                final Boolean loading = (Boolean)o;
                // The binding is read on every change, so it must be set for as long as this
                // observer is active.
                final FirstImpressionBinding binding = fragment.binding;
                final MaterialButton button = (MaterialButton) binding.buttonSend;
                // Button and indicator always take opposite states: loading true hides the button
                // and shows progress, false does the reverse.
                SnackbarHelper.setVisible(button, !loading);
                final CircularProgressIndicator progress = (CircularProgressIndicator) binding.progressIndicator;
                SnackbarHelper.setShown(progress, loading);
                break;
            }
        }
    }
}
