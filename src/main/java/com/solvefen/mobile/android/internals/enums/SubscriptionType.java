/*
 * Subscription kinds with lowercase keys; CANCELLED and INVALID share their keys with the
 * same-named SubscriptionStatus constants.
 */
package com.solvefen.mobile.android.internals.enums;

public enum SubscriptionType {
    FREE("free"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    CANCELLED("cancelled"),
    INVALID("invalid");

    public final String code;

    SubscriptionType(String code) {
        this.code = code;
    }
}
