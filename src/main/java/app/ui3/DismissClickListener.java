/*
 * Dialog click listener with two shared instances. DISMISS, kind 0, dismisses the dialog, while
 * NOOP and any other kind return without acting.
 */
package app.ui3;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener DISMISS = new DismissClickListener(0);
    public static final DismissClickListener NOOP = new DismissClickListener(1);
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 acts, and the which button index is never read.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                return;
            }
        }
    }
}
