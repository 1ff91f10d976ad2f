package s

import app.lazylist.LazyIntervalContent

/** The intervals of a lazy grid's items. */
open class l_2 : LazyIntervalContent()
