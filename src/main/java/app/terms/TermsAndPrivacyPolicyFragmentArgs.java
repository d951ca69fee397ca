/*
 * Carries the page title and URL for the terms and privacy policy screen as navigation arguments,
 * converting them to and from a Bundle under the keys "pageTitle" and "loadUrl". fromBundle checks
 * pageTitle before loadUrl, so when both are bad the exception names pageTitle. A missing key or a
 * null value for either argument throws IllegalArgumentException. Because toBundle writes the same
 * keys, fromBundle(args.toBundle()) rebuilds an equal object whenever both fields are non-null.
 */
package app.terms;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class TermsAndPrivacyPolicyFragmentArgs implements NavArgs {

    public final String pageTitle;

    public final String loadUrl;

    public static final TermsAndPrivacyPolicyFragmentArgs fromBundle(Bundle bundle) {
            String str = "pageTitle";
            // The helper rejects a null bundle and points it at this class's loader before the
            // first getString.
            if (!BundleHelper.hasArgument(bundle, "bundle", TermsAndPrivacyPolicyFragmentArgs.class, str)) {
                throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
            } else {
                String string = bundle.getString(str);
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
                } else {
                    str = "loadUrl";
                    // A key can be present with a null value, so presence and nullness are checked
                    // separately.
                    if (!bundle.containsKey(str)) {
                        throw new IllegalArgumentException("Required argument \"loadUrl\" is missing and does not have an android:defaultValue");
                    } else {
                        String string2 = bundle.getString(str);
                        if (string2 != null) {
                            return new TermsAndPrivacyPolicyFragmentArgs(string, string2);
                        }
                        throw new IllegalArgumentException("Argument \"loadUrl\" is marked as non-null but was passed a null value.");
                    }
                }
            }
    }

    public TermsAndPrivacyPolicyFragmentArgs(String str, String str2) {
        this.pageTitle = str;
        this.loadUrl = str2;
    }

    /**
     * A new Bundle is built on every call. putString stores nulls as given, and fromBundle would
     * then reject them.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("pageTitle", pageTitle);
        bundle.putString("loadUrl", loadUrl);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndPrivacyPolicyFragmentArgs)) {
            return false;
        }
        TermsAndPrivacyPolicyFragmentArgs termsAndPrivacyPolicyFragmentArgs = (TermsAndPrivacyPolicyFragmentArgs) obj;
        return Intrinsics.areEqual(pageTitle, termsAndPrivacyPolicyFragmentArgs.pageTitle) && Intrinsics.areEqual(loadUrl, termsAndPrivacyPolicyFragmentArgs.loadUrl);
    }

    @Override
    public int hashCode() {
        // Same 31-based combination as the send-like arguments: a title hash of 10 and a URL hash
        // of 4 give 10 * 31 + 4 = 314.
        return (pageTitle.hashCode() * 31) + loadUrl.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("TermsAndPrivacyPolicyFragmentArgs(pageTitle=");
        a.append(pageTitle);
        a.append(", loadUrl=");
        return a.append(loadUrl).append(')').toString();
    }
}
