/*
 * Holds the gender page's one navigation argument, the selectPref string, and moves it to and from
 * a Bundle under the key selectPref.
 */
package app.preference.pages;

import android.os.Bundle;

import app.terms.BundleHelper;
import androidx.navigation.NavArgs;

public final class GenderFragmentArgs implements NavArgs {

    public final String selectPref;

    public GenderFragmentArgs(String selectPref) {
        this.selectPref = selectPref;
    }

    /**
     * Throws IllegalArgumentException when the BundleHelper check fails or selectPref is stored as
     * null, so a returned instance has a non-null selectPref.
     */
    public static final GenderFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleHelper.hasArgument(bundle, "bundle", GenderFragmentArgs.class, "selectPref")) {
            throw new IllegalArgumentException("Required argument \"selectPref\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("selectPref");
        if (string != null) {
            return new GenderFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"selectPref\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderFragmentArgs) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectPref, ((GenderFragmentArgs) other).selectPref)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares selectPref with String equality; it requires a non-null
        // selectPref.
        return this.selectPref.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PrefUpdateGenderFragmentArgs(selectPref=").append(this.selectPref).append(')').toString();
    }

    /**
     * Writes the single key fromBundle reads back.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("selectPref", this.selectPref);
        return bundle;
    }
}
