package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Back (kind 1) or next (kind 2) button of the onboarding bar: moves the pager one page back or on.
 */
internal class PagerStepAction(
    private val scope: CoroutineScope,
    private val pager: PagerState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = LaunchByCaseAction(scope, pager, kind).invoke()
}
