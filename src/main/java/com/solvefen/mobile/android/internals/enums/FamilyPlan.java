/*
 * Four family plan choices, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum FamilyPlan {
    OPEN_TO_ALL("open_to_all"),
    DONT_WANT_A_CHILD("dont_want_a_child"),
    WANTS_CHILDREN("wants_children"),
    DONT_KNOW("dont_know");

    public final String value;

    FamilyPlan(String value) {
        this.value = value;
    }
}
