/*
 * Lists the known languages, each holding a two-letter lowercase code such as fr or zh in its
 * public code field.
 */
package com.solvefen.mobile.android.internals.enums;

public enum KnownLanguage {
    FR("fr"),
    ES("es"),
    PT("pt"),
    AR("ar"),
    ZH("zh"),
    KO("ko"),
    EN("en"),
    IT("it"),
    DE("de"),
    RU("ru"),
    JA("ja"),
    HI("hi");

    public final String code;

    KnownLanguage(String code) {
        this.code = code;
    }
}
