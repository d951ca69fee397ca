/*
 * Groups a thread id, sender, receiver and two mutable integers that default to zero.
 */
package com.solvefen.mobile.android.data.data

data class WelvaTec(
    val threadId: String = "",
    val sender: String = "",
    val receiver: SimpleProfile = SimpleProfile(),
    var personality: Int = 0,
    var appearance: Int = 0,
)
