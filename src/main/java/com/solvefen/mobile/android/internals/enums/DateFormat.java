/*
 * Eleven date and time pattern strings. In Java's pattern letters, YEAR_WEEK's YYYY is the
 * week-based year, so it stays consistent with the week number ww across year boundaries.
 */
package com.solvefen.mobile.android.internals.enums;

public enum DateFormat {
    BIRTHDATE("dd-MM-yyyy"),
    HOURS_MINUTES("HH:mm"),
    DAY_HOURS_MINUTES("E. HH:mm"),
    DATE_SEPARATOR("E. d MMM"),
    LAST_MESSAGE("E. d MMM | HH:mm"),
    LAST_MESSAGE_WITH_YEAR("E. d MMM yyyy | HH:mm"),
    DAY_MONTH_YEAR("d MMMM yyyy"),
    DAY_MONTH_YEAR_SLASH("dd/MM/yyyy"),
    YEAR_MONTH_DAY("yyyyMMdd"),
    YEAR("yyyy"),
    YEAR_WEEK("YYYYww");

    public final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }
}
