package u

import app.lazylist.LazyIntervalContent

/** The intervals of a staggered grid's items. */
open class v_2 : LazyIntervalContent()
