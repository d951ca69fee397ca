/*
 * Reasons for a report, each with a lowercase key; SPAM's key is spam_or_scam, so its key and name
 * differ.
 */
package com.solvefen.mobile.android.internals.enums;

public enum ReportReason {
    FAKE_PROFILE("fake_profile"),
    INAPPROPRIATE_MESSAGES("inappropriate_messages"),
    INAPPROPRIATE_BEHAVIOR("inappropriate_behavior"),
    MINOR_PERSON("minor_person"),
    SPAM("spam_or_scam");

    public final String code;

    ReportReason(String code) {
        this.code = code;
    }
}
