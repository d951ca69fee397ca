/*
 * Picks one of three fragment types by constructor: SignupFragment sets kind 0,
 * ProfileCompletionFragment sets 1 and ShortPreferenceFragment sets 2. onClick casts fragment back
 * according to kind, and the three branches differ only in that cast.
 */
package app.ui3;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;

/**
 * Dialog click listener that dismisses the dialog and navigates back from the fragment's view.
 */
public final class DismissAndNavigateListener implements DialogInterface.OnClickListener {

    public final Object fragment;
    /**
     * Only the constructors set this, so it always matches the runtime type of fragment.
     */
    public final int kind;

    public DismissAndNavigateListener(SignupFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public DismissAndNavigateListener(ProfileCompletionFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    public DismissAndNavigateListener(ShortPreferenceFragment fragment) {
        this.kind = 2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 2 falls through to default, which casts to ShortPreferenceFragment.
        switch (kind) {
            case 0: {
                Fragment fragment = (SignupFragment) this.fragment;
                // Throws if fragment is null, before the dialog is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissal comes first, so the dialog closes even when no navigation follows.
                dialog.dismiss();
                View view = fragment.getView();
                // getView is null before onCreateView and after the view is destroyed, and in
                // those cases the click only dismisses.
                if (view != null) {
                    Navigation.findNavController(view).navigateUp();
                }
                return;
            }
            case 1: {
                Fragment fragment = (ProfileCompletionFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigateUp();
                }
                return;
            }
            default: {
                Fragment fragment = (ShortPreferenceFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigateUp();
                }
                return;
            }
        }
    }
}
