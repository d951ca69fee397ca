/*
 * Pairs a display title and a changeable display value with a profile field.
 */
package com.solvefen.mobile.android.data.data

data class ProfileInfoItem(
    val title: String,
    val type: Profile.Field,
    var displayValue: String
)
