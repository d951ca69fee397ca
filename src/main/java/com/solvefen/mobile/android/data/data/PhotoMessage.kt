/*
 * Holds a photo's file name and URL and returns them as a two-key map for the message payload.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude

data class PhotoMessage(
    val fileName: String = "",
    val url: String = ""
){
    @Exclude
    fun getAsPayload(): Map<String, String> {
        return mapOf(
            "url" to url,
            "fileName" to fileName,
        )
    }
}
