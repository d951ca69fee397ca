/*
 * Base for full-window dialog fragments. A caller shows one through showIfAbsent, which adds the
 * fragment only when none with the same tag is present. The framework then calls onCreateDialog
 * and, later, onStart. Those two methods set up the dialog's window in two stages.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.onboarding.CompletionDialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    public final void showIfAbsent(FragmentManager fragmentManager) {
        CompletionDialogFragment dialogFragment = (CompletionDialogFragment) this;
        // The tag lookup keeps a second copy from being added while one is already attached.
        if (fragmentManager.findFragmentByTag(dialogFragment.dialogTag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, dialogFragment.dialogTag);
            transaction.commit();
            // Running the transaction at once attaches the fragment now. A repeated call right
            // after this then finds it by tag, so it is not added twice.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void onStart() {
        Window window;
        // The dialog is shown in super.onStart. The window settings below are applied after that
        // and override the window's defaults.
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setSoftInputMode(0x20);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle0) {
        Dialog dialog0 = super.onCreateDialog(bundle0);
        Window window0 = dialog0.getWindow();
        if(window0 != null) {
            // A window feature has to be requested before the dialog's content is set. For that
            // reason it is done here, right after the dialog is created, and not in onStart.
            window0.requestFeature(1);
        }
        return dialog0;
    }
}
