/*
 * Four consumption choices, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum Consumption {
    OPEN_TO_ALL("open_to_all"),
    YES("yes"),
    SOMETIMES("sometimes"),
    NEVER("never");

    public final String value;

    Consumption(String value) {
        this.value = value;
    }
}
