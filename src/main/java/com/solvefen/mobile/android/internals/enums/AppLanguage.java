/*
 * Two app languages, each holding its two-letter language code in value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum AppLanguage {
    FRENCH("fr"), ENGLISH("en");

    public final String value;

    AppLanguage(String value) {
        this.value = value;
    }
}
