/*
 * Carries the degree page's two navigation arguments, a degree string and a required flag. It
 * converts them to and from a Bundle under the keys degree and required, and has value-based
 * equals, hashCode and toString.
 */
package app.preference.pages;

import android.os.Bundle;

import app.terms.BundleHelper;
import androidx.navigation.NavArgs;

public final class DegreeFragmentArgs implements NavArgs {

    public final String degree;

    public final boolean required;

    public DegreeFragmentArgs(String degree, boolean required) {
        this.degree = degree;
        this.required = required;
    }

    /**
     * Throws IllegalArgumentException when degree fails the BundleHelper check or is stored as
     * null, or when required is absent. The degree checks run first.
     */
    public static final DegreeFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleHelper.hasArgument(bundle, "bundle", DegreeFragmentArgs.class, "degree")) {
            throw new IllegalArgumentException("Required argument \"degree\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("degree");
        if (string != null) {
            if (bundle.containsKey("required")) {
                return new DegreeFragmentArgs(string, bundle.getBoolean("required"));
            }
            throw new IllegalArgumentException("Required argument \"required\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"degree\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DegreeFragmentArgs)) {
            return false;
        }
        DegreeFragmentArgs degreeFragmentArgs = (DegreeFragmentArgs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.degree, degreeFragmentArgs.degree) || this.required != degreeFragmentArgs.required) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences degree, so it needs a non-null degree, which fromBundle guarantees.
        // Example: degree "a" hashes to 97, and times 31 that gives 3007. required true adds 1 for
        // 3008; false adds 0 and leaves 3007.
        int hashCode = this.degree.hashCode() * 31;
        boolean isRequired = this.required;
        // Ends as 1 for true and 0 for false.
        int requiredHash = 1;
        if (!isRequired) {
            requiredHash = isRequired ? 1 : 0;
        }
        return hashCode + requiredHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PrefUpdateDegreeFragmentArgs(degree=");
        builder.append(this.degree);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes the same two keys fromBundle reads.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("degree", this.degree);
        bundle.putBoolean("required", this.required);
        return bundle;
    }
}
