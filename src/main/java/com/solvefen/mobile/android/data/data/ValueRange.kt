package com.solvefen.mobile.android.data.data

import s8.h_2

data class ValueRange(
    var min: Int = 0,
    var max: Int = 0
) {
    @h_2
    fun toPayload(): Map<String, Int> = mapOf(
        "min" to min,
        "max" to max
    )

    @h_2
    fun isValid(): Boolean = min != 0 && max != 0
}
