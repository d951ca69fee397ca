/*
 * Holds the two required string navigation arguments for the account deletion screen, a reason
 * code and its label, and rebuilds them from a Bundle. fromBundle checks each key for presence and
 * then for a non-null value, in turn, and throws IllegalArgumentException on the first failure.
 * The constructor also rejects null, so every instance has both fields set. equals, hashCode and
 * toString then treat the pair as a plain value.
 */
package app.features.accountdeletion;

import android.os.Bundle;

import app.terms.BundleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionFragmentArgs implements androidx.navigation.NavArgs {
    public final String reasonCode;
    public final String reasonLabel;

    /**
     * Null is rejected for either argument here, which is what lets hashCode call hashCode on both
     * fields without null checks.
     */
    public AccountDeletionFragmentArgs(String reasonCode, String reasonLabel) {
        Intrinsics.checkNotNullParameter(reasonCode, "reasonCode");
        Intrinsics.checkNotNullParameter(reasonLabel, "reasonLabel");
        this.reasonCode = reasonCode;
        this.reasonLabel = reasonLabel;
    }

    public static final AccountDeletionFragmentArgs fromBundle(Bundle bundle) {
        // reasonCode is checked first, through BundleHelper.hasArgument. A missing reasonLabel is
        // only reported once reasonCode is present and non-null.
        if (!BundleHelper.hasArgument(bundle, "bundle", AccountDeletionFragmentArgs.class, "reasonCode")) {
            throw new IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue");
        } else {
            String reasonCode = bundle.getString("reasonCode");
            if (reasonCode == null) {
                throw new IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("reasonLabel")) {
                throw new IllegalArgumentException("Required argument \"reasonLabel\" is missing and does not have an android:defaultValue");
            } else {
                String reasonLabel = bundle.getString("reasonLabel");
                if (reasonLabel == null) {
                    throw new IllegalArgumentException("Argument \"reasonLabel\" is marked as non-null but was passed a null value.");
                } else {
                    return new AccountDeletionFragmentArgs(reasonCode, reasonLabel);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when both strings match. Comparing reasonCode first lets a
        // mismatch there return early.
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountDeletionFragmentArgs)) {
            return false;
        } else {
            AccountDeletionFragmentArgs args = (AccountDeletionFragmentArgs) other;
            if (!Intrinsics.areEqual(this.reasonCode, args.reasonCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reasonLabel, args.reasonLabel);
            }
        }
    }

    @Override
    public int hashCode() {
        int codeHash = this.reasonCode.hashCode();
        // Computes 31 * code hash + label hash. For example, field hashes 2 and 5 give 67, so
        // equal pairs always hash alike.
        return this.reasonLabel.hashCode() + codeHash * 31;
    }

    @Override
    public String toString() {
        // Prints as AccountDeletionFragmentArgs(reasonCode=..., reasonLabel=...).
        StringBuilder builder = new StringBuilder("AccountDeletionFragmentArgs(reasonCode=");
        builder.append(this.reasonCode);
        builder.append(", reasonLabel=");
        return builder.append(this.reasonLabel).append(')').toString();
    }
}
