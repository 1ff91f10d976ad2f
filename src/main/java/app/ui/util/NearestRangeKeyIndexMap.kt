package app.ui.util

import app.lazylist.LazyListBuilder

/** The keys of the items in [range] (those the builder has), with their indices. */
class NearestRangeKeyIndexMap(private val range: IntRange, builder: LazyListBuilder) : KeyIndexMap {
    private val keys: Map<Int, Any?> = range.filter { it < builder.intervals()!!.size }.associateWith { builder.getKey(it) }
    private val indices: Map<Any?, Int> = keys.entries.associate { it.value to it.key }

    override fun findIndex(key: Any?): Int = indices[key] ?: -1

    override fun findKey(index: Int): Any? = keys[index]
}
