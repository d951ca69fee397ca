package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import com.google.firebase.Timestamp

/**
 * Every field defaults, so an instance can be built without arguments; createdAt defaults to
 * Timestamp.now().
 */
data class ProfileLike(
    val senderId: String = "",
    val voiceMessage: String = "",
    val createdAt: Timestamp = Timestamp.now()
) {
    @Exclude
    var profile: Profile? = null
}
