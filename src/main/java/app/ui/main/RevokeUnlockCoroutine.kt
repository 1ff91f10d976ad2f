package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Lock now" on an unlocked app: revokes its unlock and republishes the sessions still active.
 */
fun RevokeUnlockCoroutine(
    viewModel: MainViewModel,
    packageName: String,
    continuation: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    RevokeUnlockContinuation(viewModel, packageName, continuation).invokeSuspend(Unit)
}
