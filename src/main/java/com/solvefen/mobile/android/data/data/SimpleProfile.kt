/*
 * Holds basic profile fields that all default to empty strings, with a computed age and a map form
 * of the stored fields.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import chat.list.SnackbarHelper
import resources.ResourceIdResolver

data class SimpleProfile(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthdate: String = "",
    val address: String = "",
    val gender: String = ""
) {
    val age: Int get() {
        // A birthdate that fails to parse gives an age of 0 instead of an error.
        val date = ResourceIdResolver.parseDate(birthdate) ?: return 0
        return SnackbarHelper.ageFrom(date)
    }
    
    @Exclude
    fun getAsPayload(): Map<String, Any> =
        mapOf(
            "id" to id,
            "firstName" to firstName,
            "lastName" to lastName,
            "birthdate" to birthdate,
            "address" to address,
            "gender" to gender,
        )
}
