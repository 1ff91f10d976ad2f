/*
 * Acts as a no-argument callback that launches a coroutine in the given scope, passing the pager's
 * j() shifted by one to g.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.foundation.pager.PagerState

class LaunchByCaseAction(
    private val scope: CoroutineScope,
    private val pager: PagerState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 subtract one, and any other kind adds one; with j() at 2, kind 1 passes 1
        // and kind 7 passes 3.
        when (kind) {
            0 -> scope.launch {
                pager.g(pager.j() - 1)
            }

            1 -> scope.launch {
                pager.g(pager.j() - 1)
            }

            else -> scope.launch {
                pager.g(pager.j() + 1)
            }
        }
    }
}
