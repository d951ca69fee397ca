/*
 * Subscription states with string keys; UP_TO_DATE uses camel case, upToDate, while the others use
 * lowercase with underscores.
 */
package com.solvefen.mobile.android.internals.enums;

public enum SubscriptionStatus {
    UP_TO_DATE("upToDate"),
    EXPIRED("expired"),
    CANCELLED("cancelled"),
    INVALID("invalid"),
    FAIL_TO_RENEW("fail_to_renew");

    public final String code;

    SubscriptionStatus(String code) {
        this.code = code;
    }
}
