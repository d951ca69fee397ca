/*
 * Four short preference setup pages, each with a step number from 1 to 4 that equals its
 * declaration position plus one.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup;

public enum ShortPreferencePage {
    GENDER(1),
    AGE_RANGE(2),
    RADIUS(3),
    NOTIFICATION(4);

    public final int step;

    ShortPreferencePage(int step) {
        this.step = step;
    }
}
