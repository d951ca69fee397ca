/*
 * One observer class serves two live data streams of the warning screen, picked by the type number
 * given at construction; each value arrives untyped and is cast for its path.
 */
package warning;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import org.greenrobot.eventbus.EventBus;

import app.profile.RemoveProfileEvent;
import chat.list.SnackbarHelper;

/**
 * Observer for the block warning; type 0 handles the block result, any other value errors.
 */
public final class BlockUserWarningObserver implements Observer {
    /**
     * Fixed at construction; it picks which cast and which branch onChanged takes.
     */
    public final int type;
    public final BlockUserWarningFragment fragment;

    public BlockUserWarningObserver(BlockUserWarningFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (type == 0) {
            // A blocked user leaves the lists that show it, then the warning closes.
            if ((Boolean) obj) {
                // Reached only for a true value; a false one leaves the warning open. The event
                // carries the blocked profile's id for its subscribers.
                EventBus.getDefault().post(new RemoveProfileEvent(fragment.profile.getId()));
                Navigation.findNavController(fragment.requireView()).navigateUp();
            }
            return;
        }
        Fragment fragment = this.fragment;
        // requireContext throws if the fragment is detached; a null message shows nothing.
        String message = ((AppException) obj).getErrorMessage(fragment.requireContext());
        View view = fragment.getView();
        // getView is null once the fragment's view is gone, and then the snackbar is skipped.
        if (message != null && view != null) {
            SnackbarHelper.show(view, message, -1);
        }
    }
}
