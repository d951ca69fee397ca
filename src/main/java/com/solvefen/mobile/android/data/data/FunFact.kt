package com.solvefen.mobile.android.data.data

import java.io.Serializable

import annotation.ApiStatus

data class FunFact(
    var key: String = "",
    var text: String = ""
) : Serializable {
    /**
     * A fact counts only when both key and text contain non-whitespace characters.
     */
    @get:ApiStatus
    val isValid: Boolean
        get() = !key.isBlank() && !text.isBlank()
}
