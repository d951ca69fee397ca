package com.solvefen.mobile.android.internals.enums;

/**
 * Value matches the gender string stored on the profile; UserPreferenceViewModel relies on this
 * match.
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    public final String value;

    Gender(String value) {
        this.value = value;
    }
}
