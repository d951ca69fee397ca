/*
 * Holds a language code with an optional name, and turns it into a string map.
 */
package com.solvefen.mobile.android.data.data

import java.io.Serializable

data class LanguageItem(
    val code: String = "",
    var name: String? = null
) : Serializable {
    fun toPayload(): Map<String, String> {
        // A null name is written as an empty string, so every map value is a non-null string.
        return mapOf(
            "code" to code,
            "name" to (name ?: "")
        )
    }
}
