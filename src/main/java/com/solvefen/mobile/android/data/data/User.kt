/*
 * Holds a user profile that can be serialized. toNewUserMap gives the first document for a new
 * user, with verified false, an empty selfie and hasProfile false. Age and the display label are
 * recomputed from birthdate on each read. isValidSubscription checks the nested Subscription and
 * treats a missing one as invalid.
 */
package com.solvefen.mobile.android.data.data

import chat.list.SnackbarHelper
import resources.ResourceIdResolver
import com.google.firebase.Timestamp
import java.io.Serializable

data class User(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthdate: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val created: Timestamp = Timestamp.now(),
    var refferalCode: String = "",
    var subscription: Subscription? = null,
    var preference: UserPreference? = null,
    var likes: Int = 0,
    var suspended: Boolean = false
): Serializable {
    /**
     * Leaves out subscription, preference, likes and suspended, so these are not written by this
     * map.
     */
    fun toNewUserMap(): Map<String, Comparable<*>> {
        return mapOf(
            "id" to id,
            "firstName" to firstName,
            "lastName" to lastName,
            "birthdate" to birthdate,
            "phoneNumber" to phoneNumber,
            "email" to email,
            "refferalCode" to refferalCode,
            "verified" to false,
            "selfie" to "",
            "created" to created,
            "hasProfile" to false
        )
    }

    val age: Int
        get() { return SnackbarHelper.ageFrom(ResourceIdResolver.parseDate(birthdate)) }

    /**
     * There is no space after the comma, e.g. "Ann,30".
     */
    val firstNameAndAge: String
        get() { return "$firstName,${age}"}

    val isValidSubscription: Boolean
        get() {
            // Starts true, and each failed check sets it false. Because only active == false
            // fails, a null active passes: active null, a non-empty origTransactionId and a future
            // end give true.
            var isValidSubscription = true
            subscription?.let { subscription: Subscription ->
                if (subscription.active == false) {
                    isValidSubscription = false
                } else if (subscription.origTransactionId.isEmpty()) {
                    isValidSubscription = false
                } else if (subscription.didExpire) {
                    isValidSubscription = false
                }
            } ?: kotlin.run {
                isValidSubscription = false
            }

            return isValidSubscription
        }
}
