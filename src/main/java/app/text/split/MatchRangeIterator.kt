/*
 * Splits the input text into the index ranges between matches, computing each range lazily one
 * step ahead of the caller. The match function, start index and end index come from the
 * MatchSequence. nextState is -1 when nothing has been computed, 1 when a range is ready and 0
 * when iteration is done. next clears the state after each call, so every range is returned only
 * once.
 */
package app.text.split

import java.util.NoSuchElementException

class MatchRangeIterator : Iterator<IntRange> {
    private var nextState: Int
    private var nextItem: IntRange? = null
    private var counter = 0
    private var nextSearchIndex: Int
    private var startIndex = 0
    val input:MatchSequence
    constructor(input:MatchSequence) {
        this.input = input
        nextState = -1

        startIndex = when {
            input.startIndex < 0 -> 0
            input.startIndex > input.input.length -> input.input.length
            else -> input.startIndex
        }

        nextSearchIndex = startIndex
    }


    private fun calcNext() {
        val k = this
        if (k.nextSearchIndex < 0) {
            k.nextState = 0
            nextItem = null
        } else {
            // A positive endIndex caps the number of ranges: with 2, the second call emits the
            // rest of the text as the last range.
            if (k.input.endIndex > 0 && ++counter >= k.input.endIndex || k.nextSearchIndex > k.input.input.length) {
                nextItem = k.startIndex .. k.input.input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = k.input.matchResult(k.input.input, k.nextSearchIndex)
                if (match == null) {
                    nextItem = k.startIndex .. k.input.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match as Pair<Int, Int>
                    nextItem = k.startIndex until index
                    k.startIndex = index + length
                    // After an empty match the search moves one position past it; otherwise the
                    // same position would match forever.
                    k.nextSearchIndex = k.startIndex + (if (length == 0) 1 else 0)
                }
            }

            k.nextState = 1
        }
    }


    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }

        return nextState == 1
    }


    override fun next(): IntRange {
        if (nextState == -1) {
            calcNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

}
