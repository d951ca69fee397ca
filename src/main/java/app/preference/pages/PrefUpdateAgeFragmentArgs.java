/*
 * Holds the age page's two int navigation arguments, rebuilds them from a Bundle, and compares
 * them by value.
 */
package app.preference.pages;

import android.os.Bundle;

import app.terms.BundleHelper;

public final class PrefUpdateAgeFragmentArgs implements androidx.navigation.NavArgs {
    public final int minAge;
    public final int maxAge;

    /**
     * Values are stored as given; nothing here requires minAge to be at most maxAge.
     */
    public PrefUpdateAgeFragmentArgs(int i, int i2) {
        this.minAge = i;
        this.maxAge = i2;
    }

    public static final PrefUpdateAgeFragmentArgs fromBundle(Bundle bundle) {
        // minAge is checked through BundleHelper.hasArgument and maxAge with containsKey. Either
        // one missing throws IllegalArgumentException instead of letting getInt fall back to 0.
        if (!BundleHelper.hasArgument(bundle, "bundle", PrefUpdateAgeFragmentArgs.class, "minAge")) {
            throw new IllegalArgumentException("Required argument \"minAge\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("minAge");
        if (!bundle.containsKey("maxAge")) {
            throw new IllegalArgumentException("Required argument \"maxAge\" is missing and does not have an android:defaultValue");
        }
        int i2 = bundle.getInt("maxAge");
        return new PrefUpdateAgeFragmentArgs(i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefUpdateAgeFragmentArgs)) {
            return false;
        }
        PrefUpdateAgeFragmentArgs prefUpdateAgeFragmentArgs = (PrefUpdateAgeFragmentArgs) obj;
        if (this.minAge != prefUpdateAgeFragmentArgs.minAge) {
            return false;
        }
        return this.maxAge == prefUpdateAgeFragmentArgs.maxAge;
    }

    @Override
    public int hashCode() {
        // For example, minAge 18 and maxAge 30 give 18 * 31 + 30 = 588. Args that are equal always
        // hash alike, since equals compares the same two fields.
        return this.minAge * 31 + this.maxAge;
    }

    @Override
    public String toString() {
        // Produces, for example, PrefUpdateAgeFragmentArgs(minAge=18, maxAge=30).
        return new StringBuilder("PrefUpdateAgeFragmentArgs(minAge=").append(this.minAge).append(", maxAge=")
                .append(this.maxAge).append(')').toString();
    }
}
