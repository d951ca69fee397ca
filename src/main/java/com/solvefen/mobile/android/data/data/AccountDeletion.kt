/*
 * Carries an account-deletion request; the empty-string defaults give Firestore the no-argument
 * constructor it needs to rebuild it.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude

data class AccountDeletion(val userId: String = "",
                           val name: String = "",
                           val email: String = "",
                           val reasonCode: String = "",
                           val reasonLabel: String = "") {
    /**
     * Exclude stops Firestore from serializing asPayload as a field of its own.
     */
    @get:Exclude
    val asPayload = mapOf(
            "userId" to userId,
            "name" to name,
            "email" to email,
            "reasonCode" to reasonCode,
            "reasonLabel" to reasonLabel)
}
