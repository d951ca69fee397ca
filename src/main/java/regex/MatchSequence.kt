/*
 * Lazily splits input into the ranges between successive matches, which getNextMatch reports as
 * (index, length) pairs, starting at startIndex. The iterator computes one range ahead in
 * calculateNext and caches it for hasNext; next clears that cache.
 */
package regex

internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: Function2<CharSequence, Int, Pair<Int, Int>?>
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextItem: IntRange? = null
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        // Compute the next range
        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // The limit-th range takes the rest of the input; for example, limit 2 on "a,b,c"
                // with comma matches gives 0..0 and then 2..4. counter advances only when limit is
                // positive.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch.invoke(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // An empty match moves the search one character on so the same match is
                        // not found again; a zero-length match at 3 resumes searching at 4.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }

                nextState = 1
            }
        }

        override operator fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange

            // Reset the cached item
            nextItem = null
            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()

            return nextState == 1
        }
    }
}
