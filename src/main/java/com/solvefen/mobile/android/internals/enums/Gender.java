package com.solvefen.mobile.android.internals.enums;

/**
 * Value matches the gender string stored on the profile; UserPreferenceViewModel relies on this
 * match.
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    public final String value;
    public final String rawValue;

    Gender(String value) {
        this.value = value;
        this.rawValue = value;
    }

    /** The gender stored as this value, or null for any other value. */
    public static Gender rawValueFor(String value) {
        for (Gender gender : values()) {
            if (gender.value.equals(value)) return gender;
        }
        return null;
    }
}
