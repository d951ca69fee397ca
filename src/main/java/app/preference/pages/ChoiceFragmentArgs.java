/*
 * Holds the four navigation arguments of the choice preference page and converts them to and from
 * an Android Bundle under the keys selectedChoices, choices, prefType and required. fromBundle
 * checks that each key is present and that no value is null before it builds an instance. toBundle
 * writes the same keys back, and equals, hashCode and toString cover all four fields.
 */
package app.preference.pages;

import android.os.Bundle;

import java.util.Arrays;

import app.terms.BundleHelper;
import app.util.HashUtil;
import androidx.navigation.NavArgs;

public final class ChoiceFragmentArgs implements NavArgs {

    public final String[] selectedChoices;

    public final String choices;

    public final String prefType;

    public final boolean required;

    /**
     * Only prefType is checked here, and a null prefType throws before any field is set. This
     * constructor does not reject a null selectedChoices or choices; fromBundle rejects those
     * before it calls the constructor.
     */
    public ChoiceFragmentArgs(String[] selectedChoices, String choices, String prefType, boolean required) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefType, "prefType");
        this.selectedChoices = selectedChoices;
        this.choices = choices;
        this.prefType = prefType;
        this.required = required;
    }

    /**
     * Checks the keys in a fixed order: selectedChoices, choices, prefType, required. It throws
     * IllegalArgumentException at the first key that is absent or, for the array and the two
     * strings, stored as null. Only the first presence check goes through BundleHelper; the later
     * ones use containsKey. Example: a bundle holding every key except required gets past the
     * first three checks and then throws the required message.
     */
    public static final ChoiceFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleHelper.hasArgument(bundle, "bundle", ChoiceFragmentArgs.class, "selectedChoices")) {
            throw new IllegalArgumentException("Required argument \"selectedChoices\" is missing and does not have an android:defaultValue");
        }
        String[] stringArray = bundle.getStringArray("selectedChoices");
        if (stringArray != null) {
            if (!bundle.containsKey("choices")) {
                throw new IllegalArgumentException("Required argument \"choices\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("choices");
            if (string != null) {
                if (!bundle.containsKey("prefType")) {
                    throw new IllegalArgumentException("Required argument \"prefType\" is missing and does not have an android:defaultValue");
                }
                String string2 = bundle.getString("prefType");
                if (string2 != null) {
                    if (bundle.containsKey("required")) {
                        // required is a primitive boolean, so only its presence is checked; it has
                        // no null case.
                        return new ChoiceFragmentArgs(stringArray, string, string2, bundle.getBoolean("required"));
                    }
                    throw new IllegalArgumentException("Required argument \"required\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"prefType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"choices\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"selectedChoices\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceFragmentArgs)) {
            return false;
        }
        ChoiceFragmentArgs choiceFragmentArgs = (ChoiceFragmentArgs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedChoices, choiceFragmentArgs.selectedChoices) || !kotlin.jvm.internal.Intrinsics.areEqual(this.choices, choiceFragmentArgs.choices) || !kotlin.jvm.internal.Intrinsics.areEqual(this.prefType, choiceFragmentArgs.prefType) || this.required != choiceFragmentArgs.required) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes selectedChoices by content with Arrays.hashCode and multiplies by 31. It then
        // folds in choices and then prefType through HashUtil.accumulate, passing 31 each time,
        // and finally adds the required contribution.
        int hash = HashUtil.accumulate(this.prefType, HashUtil.accumulate(this.choices, Arrays.hashCode(this.selectedChoices) * 31, 31), 31);
        boolean isRequired = this.required;
        // requiredHash ends as 1 when required is true and 0 when it is false; the inner branch
        // runs only for false, and there it yields 0.
        int requiredHash = 1;
        if (!isRequired) {
            requiredHash = isRequired ? 1 : 0;
        }
        return hash + requiredHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PrefUpdateChoiceFragmentArgs(selectedChoices=");
        builder.append(Arrays.toString(this.selectedChoices));
        builder.append(", choices=");
        builder.append(this.choices);
        builder.append(", prefType=");
        builder.append(this.prefType);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes exactly the four keys fromBundle reads, so the bundle passes its checks whenever
     * selectedChoices, choices and prefType are non-null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("selectedChoices", this.selectedChoices);
        bundle.putString("choices", this.choices);
        bundle.putString("prefType", this.prefType);
        bundle.putBoolean("required", this.required);
        return bundle;
    }
}
