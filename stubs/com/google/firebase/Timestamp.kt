// A small replacement for com.google.firebase.Timestamp, written for this project (Firebase is not
// served here); not Google's code. Seconds and nanoseconds since the epoch, ordered by time.
package com.google.firebase

import java.io.Serializable
import java.util.Date

/**
 * Unlike Firebase, the constructor does not check that nanoseconds lie in 0 to 999,999,999 or that
 * seconds fall within years 1 to 9999.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp>, Serializable {

    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt())

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds) else nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is Timestamp && compareTo(other) == 0

    override fun hashCode(): Int = (seconds * 31 + nanoseconds).hashCode()

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        private var last = 0L

        /** The current time; two calls never give the same value, so documents written in a row keep their order. */
        @JvmStatic
        @Synchronized
        fun now(): Timestamp {
            last = maxOf(System.currentTimeMillis() * 1_000_000L, last + 1)
            return Timestamp(last / 1_000_000_000L, (last % 1_000_000_000L).toInt())
        }
    }
}
