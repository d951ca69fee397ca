/*
 * Religion values, each with a lowercase key held in code; OPEN_TO_ALL and OTHERS use the same
 * keys as the matching Origin constants.
 */
package com.solvefen.mobile.android.internals.enums;

public enum Religion {
    OPEN_TO_ALL("open_to_all"),
    AGNOSTIC("agnostic"),
    ATHEIST("atheist"),
    BUDDHIST("buddhist"),
    CATHOLIC("catholic"),
    CHRISTIAN("christian"),
    HINDU("hindu"),
    ISRAELITE("israelite"),
    ISLAM("islam"),
    ORTHODOX("orthodox"),
    PROTESTANT("protestant"),
    OTHERS("others");

    public final String code;

    Religion(String code) {
        this.code = code;
    }
}
