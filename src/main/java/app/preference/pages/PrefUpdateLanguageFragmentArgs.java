/*
 * Holds the language page's navigation arguments, a string array and a required flag, and converts
 * them to and from a Bundle under the keys languages and required. fromBundle rejects missing keys
 * and a null array, while the constructor accepts whatever it is given.
 */
package app.preference.pages;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Objects;

import app.terms.BundleHelper;

public final class PrefUpdateLanguageFragmentArgs implements androidx.navigation.NavArgs {
    public final String[] languages;
    public final boolean required;

    public static final PrefUpdateLanguageFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in order: the languages key is present, its array is non-null, then the
        // required key is present. The first one that fails throws IllegalArgumentException.
        if (!BundleHelper.hasArgument(bundle, "bundle", PrefUpdateLanguageFragmentArgs.class, "languages")) {
            throw new IllegalArgumentException("Required argument \"languages\" is missing and does not have an android:defaultValue");
        }
        String[] strArr = bundle.getStringArray("languages");
        if (strArr == null) {
            throw new IllegalArgumentException("Argument \"languages\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("required")) {
            throw new IllegalArgumentException("Required argument \"required\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("required");
        return new PrefUpdateLanguageFragmentArgs(strArr, z);
    }

    public PrefUpdateLanguageFragmentArgs(String[] languages, boolean required) {
        this.languages = languages;
        this.required = required;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefUpdateLanguageFragmentArgs)) {
            return false;
        }
        PrefUpdateLanguageFragmentArgs prefUpdateLanguageFragmentArgs = (PrefUpdateLanguageFragmentArgs) obj;
        // The languages array is compared by reference.
        if (!Objects.equals(this.languages, prefUpdateLanguageFragmentArgs.languages)) {
            return false;
        }
        return this.required == prefUpdateLanguageFragmentArgs.required;
    }

    @Override
    public int hashCode() {
        // Hashes array contents. An empty array hashes to 1, so required true gives 1 * 31 + 1 =
        // 32 and false gives 31. A null array counts as 0.
        return Arrays.hashCode(this.languages) * 31 + (this.required ? 1 : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, for example languages=[en, fr], instead of the
        // array's identity.
        return new StringBuilder("PrefUpdateLanguageFragmentArgs(languages=").append(Arrays.toString(this.languages))
                .append(", required=").append(this.required).append(')').toString();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes the same keys fromBundle reads. A null languages array is stored as well, and
        // fromBundle would then reject it.
        bundle.putStringArray("languages", this.languages);
        bundle.putBoolean("required", this.required);
        return bundle;
    }
}
