/*
 * Style values, each tied to a lowercase key in its public code field.
 */
package com.solvefen.mobile.android.internals.enums;

public enum Style {
    CHILL_AND_COMFORT("chill_and_comfort"),
    SPORT("sport"),
    TREND("trend"),
    FASHIONISTA("fashionista");

    public final String code;

    Style(String code) {
        this.code = code;
    }
}
