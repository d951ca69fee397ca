package collections

/**
 * Every empty collection gets this one shared zero-length instance.
 */
private val EMPTY:Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Returns a new [Array] containing all elements of this collection.
 *
 * An array of the collection's current size is allocated; it is grown by half
 * when the iterator yields more elements and trimmed when it yields fewer.
 */
public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY
    val iterator = this.iterator()
    // The size can be stale if the collection emptied after it was read.
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        // Check for concurrently changing collection
        if (i >= result.size) {
            // We encountered more elements during this pass than expected
            if (!iterator.hasNext()) return result // we are done already

            // Growth example: i = 10 gives (31 ushr 1) = 15. For very large i, i * 3 + 1
            // overflows, and ushr keeps the result non-negative.
            var newSize = (i * 3 + 1) ushr 1 // grow array by 50%
            // If growth does not exceed i, clamp to the largest allowed size. If that is already
            // reached, no larger array exists.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }

            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) break
    }

    // Trims the result to the number of elements actually read.
    return result.copyOf(i)
}

/**
 * Returns a new [Array] containing all elements of this collection
 * using the specified [array] as the container if it has enough capacity.
 *
 * If the specified [Array] is large enough, it is used as the container
 * to receive all elements of the collection
 * and a `null` is set just after the last element.
 * Otherwise a new array of the same component type is allocated.
 */
public fun Collection<*>.toArrayReusing(
    array: Array<Any?>
): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // A null at index 0 marks the reused array as holding no elements.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    // A new array keeps the component type of the given array, not Any.
    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        // Check for concurrently changing collection
        if (i >= result.size) {
            // We encountered more elements during this pass than expected
            if (!iterator.hasNext()) return result // we are done already
            var newSize = (i * 3 + 1) ushr 1 // grow array by 50%
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }

            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) break
    }

    // Here i is always below result.size, because a full array returns early, so the terminator
    // index is in range.
    if (result === array) {
        result[i] = null // null-terminate
        return result
    } else {
        return result.copyOf(i)
    }
}
