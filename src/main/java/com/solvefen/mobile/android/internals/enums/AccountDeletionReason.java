/*
 * Four account deletion reasons, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum AccountDeletionReason {
    REASON_1("reason_1"),
    REASON_2("reason_2"),
    REASON_3("reason_3"),
    REASON_4("reason_4");

    public final String value;

    AccountDeletionReason(String value) {
        this.value = value;
    }
}
