/*
 * Twelve profile completion pages, each with a 1-based step number that equals its declaration
 * position, from GENDER at 1 to VOICE_MESSAGE at 12.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion;

public enum ProfileCompletionPage {
    GENDER(1),
    ADDRESS(2),
    ORIGIN(3),
    LANGUAGE(4),
    APPEARANCE(5),
    STYLE(6),
    PROFESSIONAL_INFO(7),
    LIFESTYLE(8),
    HOBBY(9),
    PRIVATE_LIFE(10),
    FUN_FACT(11),
    VOICE_MESSAGE(12);

    public final int step;

    ProfileCompletionPage(int step) {
        this.step = step;
    }
}
