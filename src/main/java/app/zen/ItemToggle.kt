/*
 * Adds an int to a state-held set, or removes it only when the set has more than one entry, so a
 * removal never empties it.
 */
package app.zen

import androidx.compose.runtime.MutableState

class ItemToggle(private val removing: Boolean, private val item: Int, private val items: MutableState<Set<Int>>) : () -> Unit {
    override fun invoke() {
        items.value = when {
            removing && items.value.size > 1 -> items.value - item
            removing -> items.value
            else -> items.value + item
        }
    }
}
