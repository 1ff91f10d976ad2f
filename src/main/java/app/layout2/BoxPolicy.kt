package app.layout2

import androidx.compose.runtime.Composer
import app.lazylist.LazyIntervalContent

/** The content of a pager's pages. */
abstract class BoxPolicy : LazyIntervalContent() {
    /** Composes the page at [index] of [pagerState]. */
    abstract fun content(index: Int, pagerState: PlanStore, composer: Composer)
}
