package app.lazylist

/** The scroll state a list action reads. */
typealias ListScrollState = LazyListState

/** The scope list items are composed in. */
typealias ListItemScope = IntervalList
