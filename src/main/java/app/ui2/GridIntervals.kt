package app.ui2

import app.lazylist.LazyIntervalContent

/** The intervals of a lazy grid's items. */
open class GridIntervals : LazyIntervalContent()
