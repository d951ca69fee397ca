package com.solvefen.mobile.android.internals.enums;

/**
 * Preference for which genders to be shown, distinct from the user's own Gender.
 */
public enum GenderPreference {
    MEN("men"),
    WOMEN("women"),
    BOTH("both");

    public final String value;

    // Other names the preference screens use for the same choices.
    public static final GenderPreference MALE = MEN;
    public static final GenderPreference MALES = MEN;
    public static final GenderPreference FEMALE = WOMEN;
    public static final GenderPreference ALL = BOTH;

    GenderPreference(String value) {
        this.value = value;
    }
}
