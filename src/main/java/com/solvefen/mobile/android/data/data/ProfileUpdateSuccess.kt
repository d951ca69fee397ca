/*
 * Carries updated profile info together with the profile field it belongs to.
 */
package com.solvefen.mobile.android.data.data

data class ProfileUpdateSuccess<T : Any>(
    val info: ProfileInfo<T>,
    val field: Profile.Field
)
