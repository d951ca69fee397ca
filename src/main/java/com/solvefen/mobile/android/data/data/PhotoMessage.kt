package com.solvefen.mobile.android.data.data

import annotations.ApiStatus

data class PhotoMessage(
    val fileName: String = "",
    val url: String = ""
){
    /**
     * Both keys are always present; empty defaults are sent unchanged.
     */
    @ApiStatus
    fun getAsPayload(): Map<String, String> {
        return mapOf(
            "url" to url,
            "fileName" to fileName,
        )
    }
}
