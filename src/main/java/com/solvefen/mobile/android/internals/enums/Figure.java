/*
 * Four figure choices, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum Figure {
    THIN("thin"),
    ATHLETIC("athletic"),
    ROUND("round"),
    OPEN_TO_ALL("open_to_all");

    public final String value;

    Figure(String value) {
        this.value = value;
    }
}
