/*
 * Shares one stateless dialog click listener through a static instance; it closes the dialog it is
 * attached to, whatever button index is clicked.
 */
package profilecompletion2;

import android.content.DialogInterface;

import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;

public final class ProfileCompletionDismissListener implements DialogInterface.OnClickListener {
    /**
     * Assigned once in the static initializer, so every user gets the same object.
     */
    public static final ProfileCompletionDismissListener DISMISS_LISTENER;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Touches ProfileCompletionFragment's static state before dismissing.
        int classInit = ProfileCompletionFragment.classInit;
        dialog.dismiss();
    }

    static {
        ProfileCompletionDismissListener listener = new ProfileCompletionDismissListener();
        DISMISS_LISTENER = listener;
    }
}
