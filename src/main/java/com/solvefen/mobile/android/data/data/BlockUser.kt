/*
 * Pairs the sender string with the blocked user's SimpleProfile.
 */
package com.solvefen.mobile.android.data.data

data class BlockUser(val sender: String, val blockedUser: SimpleProfile)
