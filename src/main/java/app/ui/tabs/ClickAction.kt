/*
 * A no-argument click handler whose behaviour is fixed by the public constructor that built it.
 * One form writes a number into an int state and then raises a boolean flag. The other launches a
 * coroutine in the given scope to move a pager to a page.
 */
package app.ui.tabs

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import app.onboarding.NavigateToPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClickAction private constructor(
    private val mode: Int,
    private val value: Int,
    private val target: Any,
    private val holder: Any
) : () -> Unit {

    constructor(value: Int, target: MutableIntState, holder: MutableState<Boolean>) : this(
        0,
        value,
        target,
        holder
    )

    constructor(scope: CoroutineScope, pagerState: PagerState, value: Int) : this(
        1,
        value,
        scope,
        pagerState
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                (target as MutableIntState).intValue = value
                (holder as MutableState<Boolean>).value = true
            }

            else -> {
                (target as CoroutineScope).launch {
                    // This runs inside the launched coroutine, so invoke returns without waiting
                    // for the page change.
                    NavigateToPage(holder as PagerState, value)()
                }
            }
        }
    }
}
