/*
 * Five civil status choices, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum CivilStatus {
    OPEN_TO_ALL("open_to_all"),
    SINGLE("single"),
    SEPARATED("separated"),
    DIVORCED("divorced"),
    WIDOWED("widowed");

    public final String value;

    CivilStatus(String value) {
        this.value = value;
    }
}
