/*
 * Four children plan choices, each holding its name in lowercase as its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum ChildrenPlan {
    OPEN_TO_ALL("open_to_all"),
    NO_CHILD("no_child"),
    YES_A_CHILD("yes_a_child"),
    YES_SEVERAL_CHILD("yes_several_child");

    public final String value;

    ChildrenPlan(String value) {
        this.value = value;
    }
}
