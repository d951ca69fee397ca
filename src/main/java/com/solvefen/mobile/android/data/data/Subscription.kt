/*
 * Holds one subscription record as stored in Firestore and works out its current state from the
 * stored fields. toPayload builds the map that is written back. The @get:Exclude getters are
 * computed on each read and are not mapped as Firestore fields. subscriptionStatus combines the
 * raw status string, the subType parsed from the subscriptionType code, and didExpire, which
 * compares the current time with end.
 */
package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import com.solvefen.mobile.android.internals.enums.SubscriptionStatus
import com.solvefen.mobile.android.internals.enums.SubscriptionType
import com.google.firebase.Timestamp
import java.util.Date

data class Subscription(
    val start : Timestamp = Timestamp.now(),
    val end : Timestamp = Timestamp.now(),
    val subscriptionType : String = "",
    val productId: String = "",
    val origTransactionId: String = "",
    val transactionId: String = "",
    val createdAt : Timestamp = Timestamp.now(),
    val updatedAt : Timestamp = Timestamp.now(),
    var cancelled: Boolean = false,
    var cancellationDate: Timestamp? = null,
    var status: String? = null,
    var active: Boolean? = null
) {

    /**
     * The map leaves out cancelled, cancellationDate and status, and active may be stored as null.
     */
    fun toPayload(): Map<String, Comparable<*>?> {
        return mapOf(
            "active" to active,
            "start" to start,
            "end" to end,
            "subscriptionType" to subscriptionType,
            "productId" to productId,
            "transactionId" to transactionId,
            "origTransactionId" to origTransactionId,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
    }

    // True once the current time lies after the end timestamp.
    @get:Exclude
    val didExpire: Boolean
        get() { return Date() > end.toDate() }

    @get:Exclude
    val subscriptionStatus: SubscriptionStatus
        get() {
            // Branch order matters: a "fail_to_renew" status wins over the type. For example, an
            // unexpired weekly subscription with that status still yields FAIL_TO_RENEW.
            return when {
                status == "fail_to_renew" -> SubscriptionStatus.FAIL_TO_RENEW
                // Weekly and monthly subscriptions are decided only by whether end has passed.
                subType == SubscriptionType.WEEKLY -> {
                    if (didExpire) SubscriptionStatus.EXPIRED else SubscriptionStatus.UP_TO_DATE
                }

                subType == SubscriptionType.MONTHLY -> {
                    if (didExpire) SubscriptionStatus.EXPIRED else SubscriptionStatus.UP_TO_DATE
                }

                subType == SubscriptionType.CANCELLED -> SubscriptionStatus.CANCELLED
                subType == SubscriptionType.INVALID -> SubscriptionStatus.INVALID
                else -> SubscriptionStatus.INVALID
            }
        }

    @get:Exclude
    val subType: SubscriptionType
        get() {
            // Finds the enum entry whose code equals the stored string, so an empty or unknown
            // value becomes INVALID.
            return SubscriptionType.values().firstOrNull { it.code == subscriptionType }
                ?: SubscriptionType.INVALID
        }
}
