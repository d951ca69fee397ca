/*
 * Pairs a key with a text, both empty by default.
 */
package com.solvefen.mobile.android.data.data

import java.io.Serializable

import com.google.firebase.firestore.Exclude

data class FunFact(
    var key: String = "",
    var text: String = ""
) : Serializable {
    /**
     * Exclude on the getter keeps this derived flag out of the fields Firestore maps.
     */
    @get:Exclude
    val isValid: Boolean
        get() = !key.isBlank() && !text.isBlank()
}
