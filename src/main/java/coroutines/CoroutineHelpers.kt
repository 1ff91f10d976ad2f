@file:Suppress("UNCHECKED_CAST")

package coroutines

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Composition helpers of the pager, for Java callers that pass the composer. */
object CoroutineHelpers {
    /** Composes [content] as the pinnable item [key] at [index] of [pinnedItems]. */
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedItems: Any?, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyLayoutPinnableItem(key, index, pinnedItems as LazyLayoutPinnedItemList) {
                (content as Function2<Composer, Int, Unit>)(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
