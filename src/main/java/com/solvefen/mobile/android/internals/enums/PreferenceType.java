/*
 * Kinds of preference, each with a lowercase key, plus four static aliases for some of them.
 */
package com.solvefen.mobile.android.internals.enums;

public enum PreferenceType {
    GENDER("gender"),
    AGE("age"),
    DISTANCE("distance"),
    ORIGIN("origin"),
    LANGUAGE("language"),
    HEIGHT("height"),
    FIGURE("figure"),
    DEGREE("degree"),
    ALCOHOL("alcohol"),
    TABACCO("tabacco"),
    RELIGION("religion"),
    CHILDREN("children"),
    FAMILY("family"),
    MARRIAGE("marriage");

    public final String code;

    // Other names the preference screens use for the same kinds.
    public static final PreferenceType AGE_RANGE = AGE;
    /**
     * The aliases are the same instances, not new constants: CULTURAL_ORIGIN == ORIGIN, and
     * values() still returns fourteen entries.
     */
    public static final PreferenceType CULTURAL_ORIGIN = ORIGIN;
    public static final PreferenceType TABACO = TABACCO;
    public static final PreferenceType CIVIL_STATUS = MARRIAGE;

    PreferenceType(String code) {
        this.code = code;
    }
}
