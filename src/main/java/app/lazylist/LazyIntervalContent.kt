package app.lazylist

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import app.ui.util.MutableIntervalList

/** The content of a lazy layout: its intervals of items, and the key and content type of an item. */
abstract class LazyIntervalContent {

    /** The intervals of items. */
    open fun intervals(): MutableIntervalList? = null

    /** The content type of the item at [index]; none by default. */
    open fun getContentType(index: Int): Any? = null

    /** The key of the item at [index]; by default one made from the index. */
    open fun getKey(index: Int): Any = getDefaultLazyLayoutKey(index)
}
