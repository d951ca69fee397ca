/*
 * Kinds of profile detail, each declared with a lowercase key such as level_of_study for DEGREE;
 * only name() and ordinal() can be read back.
 */
package com.solvefen.mobile.android.internals.enums;

public enum ProfileDetailType {
    JOB("job"),
    DEGREE("level_of_study"),
    LANGUAGE("languages"),
    ORIGIN("origin"),
    HEIGHT("height"),
    FIGURE("figure"),
    STYLE("style"),
    RELIGION("religion"),
    DRINKING("drinking"),
    SMOKING("smoking"),
    CHILDREN("children"),
    FAMILY("family"),
    CIVIL_STATUS("civil_status");

    // The key is accepted but not kept.
    ProfileDetailType(String name) {}
}
