package com.solvefen.mobile.android.data.data

import s8.h_2

data class VoiceMessage(
    val fileName: String = "",
    val url: String = "",
    val duration: Int = 0
) {
    @h_2
    fun getAsPayload(): Map<String, Any> {
        // The default empty url and fileName and zero duration are still sent, since no field is
        // skipped.
        return mapOf(
            "url" to url,
            "fileName" to fileName,
            "duration" to duration
        )
    }
}
