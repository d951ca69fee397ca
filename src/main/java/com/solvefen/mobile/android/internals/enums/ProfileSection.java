/*
 * Profile sections as plain constants, with no string key.
 */
package com.solvefen.mobile.android.internals.enums;

public enum ProfileSection {
    LIKE_VOICE_MESSAGE,
    GENERAL,
    HOBBIES,
    FUN_FACTS,
    DETAILS
}
