package app.ui2

import app.ui.util.KeyIndexMap
import app.lazylist.LazyIntervalContent

/** The keys of the items of [content] (a lazy layout's intervals) in [range], with their indices. */
class NearestRangeKeys(range: IntRange, content: Any) : KeyIndexMap {
    private val keys: Map<Int, Any?> = (content as LazyIntervalContent).let { intervals ->
        val count = intervals.intervals()?.size ?: 0
        range.filter { it < count }.associateWith { intervals.getKey(it) }
    }
    private val indices: Map<Any?, Int> = keys.entries.associate { it.value to it.key }

    override fun findIndex(key: Any?): Int = indices[key] ?: -1

    override fun findKey(index: Int): Any? = keys[index]
}
