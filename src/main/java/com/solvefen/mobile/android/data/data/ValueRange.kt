/*
 * Holds an integer min–max pair that serializes to a two-key map and treats zero as unset.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude

data class ValueRange(
    var min: Int = 0,
    var max: Int = 0
) {
    @Exclude
    fun toPayload(): Map<String, Int> = mapOf(
        "min" to min,
        "max" to max
    )

    @Exclude
    fun isValid(): Boolean = min != 0 && max != 0
}
