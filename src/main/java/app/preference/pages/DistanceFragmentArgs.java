/*
 * Carries the distance page's single int navigation argument, read from the Bundle key distance,
 * with equality and hash based on that int.
 */
package app.preference.pages;

import android.os.Bundle;

import app.terms.BundleHelper;
import androidx.navigation.NavArgs;

public final class DistanceFragmentArgs implements NavArgs {

    public final int distance;

    public DistanceFragmentArgs(int distance) {
        this.distance = distance;
    }

    /**
     * Only the BundleHelper check guards the key, and a failed check throws
     * IllegalArgumentException. As a primitive int, distance has no null case.
     */
    public static final DistanceFragmentArgs fromBundle(Bundle bundle) {
        if (BundleHelper.hasArgument(bundle, "bundle", DistanceFragmentArgs.class, "distance")) {
            return new DistanceFragmentArgs(bundle.getInt("distance"));
        }
        throw new IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceFragmentArgs) || this.distance != ((DistanceFragmentArgs) other).distance) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the distance itself; for example, 25 hashes to 25.
        return this.distance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PrefUpdateDistanceFragmentArgs(distance=");
        builder.append(this.distance);
        builder.append(')');
        return builder.toString();
    }
}
