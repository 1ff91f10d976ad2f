package app.ui2

import app.lazylist.LazyIntervalContent

/** The intervals of a staggered grid's items. */
open class StaggeredGridIntervals : LazyIntervalContent()
