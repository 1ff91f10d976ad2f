/*
 * Finds the first delimiter at or after a start index and returns its position and length, or null
 * if there is none. Kind 0 reads the delimiters as a CharArray, and any other kind reads them as a
 * list of strings. Because it is a two-argument function, it can be passed wherever a matcher
 * taking a sequence and an index is expected.
 */
package app.text.split

import kotlin.coroutines.CoroutineContext

class DelimiterFinder(val kind:Int,private val ignoreCase:Boolean,val delimiters:Any) : (Any?, Any?) -> Any? {

    fun findDelimiter(sequence: CharSequence, startIndex: Int): Pair<Int,Int>? {
        if (kind==0)
        {
            val index = sequence.indexOfAny(chars = (delimiters as CharArray), startIndex = startIndex, ignoreCase = ignoreCase)
            return if (index >= 0) index to 1 else null
        }
        else{
            val strings = delimiters as List<String>
            // A single case-sensitive string takes the plain indexOf path; otherwise every
            // position from the start to the end of the sequence is tried in turn.
            val currentIndex: Pair<Int, String>? = if (!ignoreCase && strings.size == 1) {
                val string = strings.single()
                val index = sequence.indexOf(string, startIndex, false)
                if (index >= 0) index to string else null
            } else {
                // first position from which any of the delimiters matches
                var found: Pair<Int, String>? = null
                for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                    // At one position the first list entry that matches wins, so for "xab" with
                    // ["ab", "a"] the result is 1 to 2.
                    val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
                    if (matching != null) {
                        found = index to matching
                        break
                    }
                }
                found
            }
            return currentIndex?.let { it.first to it.second.length}
        }
    }


    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> findDelimiter(first as CharSequence, (second as Number).toInt())
            1 -> findDelimiter(first as CharSequence, (second as Number).toInt())
            else -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
        }
    }

}
