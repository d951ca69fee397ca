/*
 * Click handler on the signup intro screen. Kind 0 opens the terms page and any other kind opens
 * the privacy page, both through the same navigation action to one shared destination. Each branch
 * passes a localized title and a local asset page in a Bundle, so that one destination can show
 * either document.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.signup.SignupIntroFragment;

/**
 * Reusable ClickListener that'll display ToS/Privacy in terms screen when text is clicked tied to a given NavController
 */
public final class TermsLinkClickListener implements View.OnClickListener {

    public final SignupIntroFragment fragment;
    public final NavController navController;
    /**
     * 0 selects terms, and every other value selects privacy.
     */
    public final int kind;

    public TermsLinkClickListener(SignupIntroFragment fragment, NavController navController, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Fragment fragment = this.fragment;
                NavController navController = this.navController;
                // Both captured values are null-checked, which throws before any navigation.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                // getString reads through the fragment's context, so the fragment must still be
                // attached at click time.
                String title = fragment.getString(R.string.registration_agreement_terms);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.registration_agreement_terms)");
                Bundle bundle = new Bundle();
                // Title and page location travel as two string entries, pageTitle and loadUrl.
                bundle.putString("pageTitle", title);
                bundle.putString("loadUrl", "file:///android_asset/conditions.html");
                // Uses the same action id as the privacy branch, and only the Bundle contents
                // differ.
                navController.navigate(R.id.action_signupIntroFragment_to_termsAndPrivacyFragment, bundle);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                NavController navController = this.navController;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                String title = fragment.getString(R.string.registration_agreement_privacy);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.registration_agreement_privacy)");
                Bundle bundle = new Bundle();
                bundle.putString("pageTitle", title);
                bundle.putString("loadUrl", "file:///android_asset/privacy_policy.html");
                // navigate fails at run time if the current destination lacks this action, for
                // example when the screen has already moved on.
                navController.navigate(R.id.action_signupIntroFragment_to_termsAndPrivacyFragment, bundle);
                return;
            }
        }
    }
}
