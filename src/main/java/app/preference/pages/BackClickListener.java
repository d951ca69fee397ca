/*
 * Click listener that, when clicked, finds the navigation controller from the view it was built
 * with and navigates up one destination. Both switch branches do the same thing, so kind does not
 * change the outcome.
 */
package app.preference.pages;

import android.view.View;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;

public final class BackClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * The navigation controller is looked up from this stored view, not from the view onClick
     * receives, which is ignored. The view must sit inside a navigation host, or findNavController
     * throws.
     */
    public final View targetView;

    public BackClickListener(View view, int i) {
        this.kind = i;
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                View target = this.targetView;
                int i = PrefUpdateHeightFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$view");
                androidx.navigation.Navigation.findNavController(target).navigateUp();
                return;
            }
            default: {
                View target = this.targetView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$view");
                androidx.navigation.Navigation.findNavController(target).navigateUp();
                return;
            }
        }
    }
}
