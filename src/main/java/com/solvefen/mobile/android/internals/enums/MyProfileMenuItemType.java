/*
 * Profile menu entries as plain constants carrying no string key.
 */
package com.solvefen.mobile.android.internals.enums;

public enum MyProfileMenuItemType {
    MY_PREFERENCES,
    MY_INFORMATION,
    NOTIFICATIONS,
    UPDATE_TIPS,
    GENERAL_CONDITION_OF_USE,
    PRIVACY_POLICY,
    LANGUAGE,
    HELP_AND_SUPPORT
}
