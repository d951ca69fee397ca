/*
 * Handles taps on links in the onboarding fragment's text. An id equal to termsId or privacyId
 * opens the termsAndPrivacyFragment destination with a title string and a bundled asset page; any
 * other id does nothing.
 */
package onboarding;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.terms.TermsAndPrivacyPolicyFragmentArgs;
import app.ui2.LinkSpan;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkHandler implements LinkSpan.OnLinkClickListener {

    public final String termsId;
    public final OnboardingFragment fragment;
    public final String privacyId;

    public TermsLinkHandler(
            String termsId,
            OnboardingFragment fragment,
            String privacyId
    ) {
        this.termsId = termsId;
        this.fragment = fragment;
        this.privacyId = privacyId;
    }

    @Override
    public void onLinkClick(String id) {
        // areEqual compares without throwing when either id is null.
        if (Intrinsics.areEqual(id, termsId)) {
            View view = fragment.getView();
            // Without a view there is no NavController to look up, so the tap is ignored.
            if (view == null) return;

            NavController controller = Navigation.findNavController(view);
            TermsAndPrivacyPolicyFragmentArgs args = new TermsAndPrivacyPolicyFragmentArgs(
                    fragment.getString(R.string.registration_agreement_terms),
                    "file:///android_asset/conditions.html"
            );
            // Both documents use the same destination; only the title resource and the asset path
            // differ.
            controller.navigate(R.id.termsAndPrivacyFragment, args.toBundle());

        } else if (Intrinsics.areEqual(id, privacyId)) {
            View view = fragment.getView();
            if (view == null) return;

            NavController controller = Navigation.findNavController(view);
            TermsAndPrivacyPolicyFragmentArgs args = new TermsAndPrivacyPolicyFragmentArgs(
                    fragment.getString(R.string.registration_agreement_privacy),
                    "file:///android_asset/privacy_policy.html"
            );
            controller.navigate(R.id.termsAndPrivacyFragment, args.toBundle());
        }
    }
}
