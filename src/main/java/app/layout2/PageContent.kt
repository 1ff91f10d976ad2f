@file:Suppress("UNCHECKED_CAST")

package app.layout2

import androidx.compose.runtime.Composer
import app.ui.util.MutableIntervalList

/**
 * The pages of a pager: [pageContent] composes a page (scope, page, composer, changed), [key]
 * gives a page's key (or null for the default one), [pageCount] pages in one interval.
 */
class PageContent(
    val pageContent: Function4<*, *, *, *, *>,
    val key: Function1<*, *>?,
    val pageCount: Int,
) : BoxPolicy() {
    private val intervals = MutableIntervalList().apply { add(pageCount, this@PageContent) }

    override fun intervals(): MutableIntervalList = intervals

    override fun getKey(index: Int): Any = (key as Function1<Int, Any?>?)?.invoke(index) ?: super.getKey(index)

    override fun content(index: Int, pagerState: PlanStore, composer: Composer) {
        (pageContent as Function4<Any?, Int, Composer, Int, Unit>).invoke(pagerState, index, composer, 0)
    }
}
