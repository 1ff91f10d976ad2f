@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Composition helpers of lazy layouts, for Java callers that pass the composer. */
object CoroutineHelpers {
    /**
     * Composes [content] with its saved state kept under [key] in [holder] (a SaveableStateHolder),
     * so the state follows the key when the item's index moves.
     */
    @JvmStatic
    fun saveableItem(key: Any?, index: Int, holder: Any?, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val stateHolder = holder as SaveableStateHolder?
            if (stateHolder != null && key != null) {
                stateHolder.SaveableStateProvider(key) { (content as Function2<Composer, Int, Unit>)(currentComposer, 0) }
            } else {
                (content as Function2<Composer, Int, Unit>)(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
