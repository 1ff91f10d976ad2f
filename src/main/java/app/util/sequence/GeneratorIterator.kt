/*
 * Lazily iterates a generator sequence: the first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and a null result ends iteration for good.
 */
package app.util.sequence

import java.util.NoSuchElementException

internal class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null

    // -2: not started, -1: next value needed, 0: exhausted, 1: value ready
    private var state: Int = -2

    /**
     * The !! holds because state -1 is set only after next handed out a non-null value.
     */
    private fun computeNext() {
        val next = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(nextValue!!)
        nextValue = next
        state = if (next == null) 0 else 1
    }

    public override operator fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    public override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        } else {
            @Suppress("UNCHECKED_CAST")
            val result = nextValue as T
            // Marks the value consumed, so repeated hasNext calls do not advance but the next call
            // computes anew.
            state = -1
            return result
        }
    }
}
