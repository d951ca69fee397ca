/*
 * Origin values, each with a lowercase key; several keys are longer than the names, for example
 * BLACK_AFRICAN is black_or_african_origins.
 */
package com.solvefen.mobile.android.internals.enums;

public enum Origin {
    OPEN_TO_ALL("open_to_all"),
    WHITE_OR_CAUCASIAN("white_or_caucasian"),
    BLACK_AFRICAN("black_or_african_origins"),
    ARAB_OR_MIDDLE_EASTERN("arab_or_middle_east"),
    ASIAN("asian"),
    HISPANIC_OR_LATINO("hispanic_or_latino"),
    OTHERS("others");

    public final String code;

    Origin(String code) {
        this.code = code;
    }
}
