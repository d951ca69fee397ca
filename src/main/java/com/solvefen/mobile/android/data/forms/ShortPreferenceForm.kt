/*
 * Collects a short preference form of gender, age range, search radius and notification choice,
 * with one check for each field. getPref turns the first three into a UserPreference, and the
 * notification choice is not part of that result. The age range must pass ValueRange.isValid and
 * stay within 18..50.
 */
package com.solvefen.mobile.android.data.forms

import com.google.firebase.firestore.Exclude
import com.solvefen.mobile.android.data.data.Preference
import com.solvefen.mobile.android.data.data.UserPreference
import com.solvefen.mobile.android.data.data.ValueRange

data class ShortPreferenceForm(
    var gender: String = "",
    var ageRange: ValueRange = ValueRange(20, 30),
    var radius: Int = 0,
    var notification: Boolean? = null
) {
    fun isValidGender() = gender.isNotBlank()

    fun isValidAgeRange(): Boolean {
        return (ageRange.isValid() && (ageRange.min >= 18) && (ageRange.max <= 50))
    }

    fun isValidRadius() = radius >= 0

    fun isValidNotifications() = notification != null

    fun getPref(): UserPreference {
        return UserPreference(
            Preference("gender", true, gender),
            Preference("age", true, ageRange),
            Preference("distance", true, radius)
        )
    }

    /**
     * Returns true while nothing was filled in: the age range and radius start valid, so they
     * count only once moved from their start values.
     */
    @Exclude
    fun isEmpty(): Boolean {
        if (isValidGender()) {
            return false
        }
        // An invalid range, for example 10..30, also leaves the form counted as empty.
        if (isValidAgeRange() && ageRange != ValueRange(20, 30)) {
            return false
        }
        if (isValidRadius() && radius != 0) {
            return false
        }
        // Any explicit choice, true or false, counts as filled.
        if (isValidNotifications()) {
            return false
        }
        return true
    }
}
