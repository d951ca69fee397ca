package com.solvefen.mobile.android.internals.enums;

/**
 * Preference for which genders to be shown, distinct from the user's own Gender.
 */
public enum GenderPreference {
    MEN("men"),
    WOMEN("women"),
    BOTH("both");

    public final String value;

    GenderPreference(String value) {
        this.value = value;
    }
}
