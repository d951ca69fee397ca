/*
 * A click handler shared by the completion dialog's two buttons; it holds the dialog and a button
 * index.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final CompletionDialogFragment fragment;

    public DialogButtonListener(CompletionDialogFragment dialogFragment, int i) {
        this.buttonIndex = i;
        this.fragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 is the positive button and any other value the negative one. Both dismiss the
        // fragment, which destroys its view and so runs dismissCallback.
        switch (this.buttonIndex) {
            case 0:
                CompletionDialogFragment completionDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(completionDialogFragment, "this$0");
                completionDialogFragment.dismiss();
                return;
            default:
                CompletionDialogFragment completionDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(completionDialogFragment2, "this$0");
                completionDialogFragment2.dismiss();
                return;
        }
    }
}
