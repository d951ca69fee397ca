/*
 * One observer class serves two streams of LikeResponseFragment, and the constructor argument
 * order picks which. The (view, fragment) order sets type 0 and the (fragment, view) order sets
 * type 1. Type 0 leaves the screen and posts a RemoveProfileEvent for the fragment's profile when
 * the value is true. Type 1 shows the error's user message in a snackbar.
 */
package app.likeresponse;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.profile.RemoveProfileEvent;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

// Like response fragment observer
public final class LikeResponseObserver implements Observer {
    // 0: observes the success flag, 1: observes errors
    public final int type;
    public final View view;
    public final LikeResponseFragment fragment;

    public LikeResponseObserver(View view, LikeResponseFragment fragment) {
        this.type = 0;
        this.view = view;
        this.fragment = fragment;
    }

    public LikeResponseObserver(LikeResponseFragment fragment, View view) {
        this.type = 1;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onChanged(Object dataResource) {
        switch (type) {
            case 0:
                {
                    Boolean success = (Boolean) dataResource;
                    // Unboxing throws on a null value; false does nothing.
                    if (success) {
                        // Navigation happens first, and then the event carries the id read from
                        // the fragment's profile.
                        Navigation.findNavController(view).navigateUp();
                        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                        String id = fragment.profile.getId();
                        eventBus.post(new RemoveProfileEvent(id));
                    }
                    return;
                }
            default:
                {
                    AppException appException = (AppException) dataResource;
                    String message = appException.getUserMessage(fragment.requireContext());
                    // Errors without a user message are silently ignored.
                    if(message != null)
                        SnackbarHelper.show(view, message, -1);
                    return;
                }
        }
    }
}
