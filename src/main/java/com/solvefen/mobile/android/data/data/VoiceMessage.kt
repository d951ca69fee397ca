/*
 * Describes a voice recording; @Exclude keeps the Firestore mapper from writing getAsPayload as an
 * extra asPayload field.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude

data class VoiceMessage(
    val fileName: String = "",
    val url: String = "",
    val duration: Int = 0
) {
    @Exclude
    fun getAsPayload(): Map<String, Any> {
        return mapOf(
            "url" to url,
            "fileName" to fileName,
            "duration" to duration
        )
    }
}
