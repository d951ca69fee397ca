/*
 * Seven degree level choices, level_3 through level_8 plus an open-to-all level, each holding its
 * name in lowercase as its value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum DegreeLevel {
    LEVEL_3("level_3"),
    LEVEL_4("level_4"),
    LEVEL_5("level_5"),
    LEVEL_6("level_6"),
    LEVEL_7("level_7"),
    LEVEL_8("level_8"),
    LEVEL_OPEN_TO_ALL("level_open_to_all");

    public final String value;

    DegreeLevel(String value) {
        this.value = value;
    }
}
