package com.solvefen.mobile.android.data.data

import com.google.firebase.firestore.Exclude
import ids.IdGenerator

/**
 * Every field defaults, so an instance can be built without arguments; createdAt defaults to
 * IdGenerator.now().
 */
data class ProfileLike(
    val senderId: String = "",
    val voiceMessage: String = "",
    val createdAt: IdGenerator = IdGenerator.now()
) {
    @Exclude
    var profile: Profile? = null
}
