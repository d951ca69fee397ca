/*
 * Kinds of message, each tied to a lowercase key.
 */
package com.solvefen.mobile.android.internals.enums;

public enum MessageType {
    VOICE("voice"),
    PHOTO("photo"),
    TEXT("text"),
    SEPARATOR("separator"),
    UNKNOWN("unknown");

    public final String code;

    MessageType(String code) {
        this.code = code;
    }

    /**
     * Returns the same string as the public code field; for example, VOICE gives voice.
     */
    public String getRawValue() {
        return code;
    }
}
