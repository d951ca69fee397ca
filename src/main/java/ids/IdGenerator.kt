/*
 * Wraps a millisecond clock reading. value and id hold the same number, and now and its four
 * aliases each read the clock afresh, so two calls within one millisecond give equal values.
 */
package ids

import com.google.firebase.Timestamp

/**
 * A time-based id: the current time in milliseconds, used in file names and as a creation time.
 */
class IdGenerator(@JvmField val value: Long) {

    @JvmField val id: Long = value

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun now(): IdGenerator = IdGenerator(System.currentTimeMillis())

        @JvmStatic fun generate(): IdGenerator = now()

        @JvmStatic fun next(): IdGenerator = now()

        @JvmStatic fun current(): IdGenerator = now()

        @JvmStatic fun getInstance(): IdGenerator = now()

        /** The creation time its callers store with a new document. */
        @JvmStatic fun generateId(): Timestamp = Timestamp.now()
    }
}
