/*
 * Carries the height page's navigation arguments, an int min, an int max and a required flag, read
 * from a Bundle. It has value-based equals, hashCode and toString.
 */
package app.preference.pages;

import android.os.Bundle;

import app.terms.BundleHelper;
import androidx.navigation.NavArgs;

public final class HeightFragmentArgs implements NavArgs {

    public final int min;

    public final int max;

    public final boolean required;

    public HeightFragmentArgs(int min, int max, boolean required) {
        this.min = min;
        this.max = max;
        this.required = required;
    }

    /**
     * min is checked through BundleHelper and read before max and required are checked with
     * containsKey, and the first absent key throws IllegalArgumentException. The ints and the
     * boolean have no null case. min and max are stored as read, without being compared to each
     * other.
     */
    public static final HeightFragmentArgs fromBundle(Bundle bundle) {
        if (BundleHelper.hasArgument(bundle, "bundle", HeightFragmentArgs.class, "min")) {
            int min = bundle.getInt("min");
            if (!bundle.containsKey("max")) {
                throw new IllegalArgumentException("Required argument \"max\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("required")) {
                return new HeightFragmentArgs(min, bundle.getInt("max"), bundle.getBoolean("required"));
            } else {
                throw new IllegalArgumentException("Required argument \"required\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"min\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeightFragmentArgs)) {
            return false;
        }
        HeightFragmentArgs heightFragmentArgs = (HeightFragmentArgs) other;
        if (this.min != heightFragmentArgs.min || this.max != heightFragmentArgs.max || this.required != heightFragmentArgs.required) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: min 140 and max 200 give (140*31+200)*31 = 140740. required true then adds 1
        // for 140741, while false adds 0.
        int hash = ((this.min * 31) + this.max) * 31;
        boolean isRequired = this.required;
        // Ends as 1 for true and 0 for false.
        int requiredHash = 1;
        if (!isRequired) {
            requiredHash = isRequired ? 1 : 0;
        }
        return hash + requiredHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PrefUpdateHeightFragmentArgs(min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(')');
        return builder.toString();
    }
}
