/*
 * Button listener over a NavController, chosen by kind. Kind 0 follows the intro screen's action
 * to login, and any other value follows its action to signup. Both pass null arguments.
 */
package app.ui3;

import android.view.View;

import androidx.navigation.NavController;

import com.solvefen.mobile.android.R;

/**
 * Reusable ClickListener that navigates a given NavController to signup/login pages
 */
public final class NavigateOnClickListener implements View.OnClickListener {

    public final NavController navController;
    /**
     * 0 means login, and every other value means signup.
     */
    public final int kind;

    public NavigateOnClickListener(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                NavController navController = this.navController;
                // Throws if navController is null, before any navigation.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                // navigate fails at run time if the current destination has no such action.
                navController.navigate(R.id.action_signupIntroFragment_to_loginFragment, null);
                return;
            }
            default: {
                NavController navController = this.navController;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(R.id.action_signupIntroFragment_to_signupFragment, null);
                return;
            }
        }
    }
}
