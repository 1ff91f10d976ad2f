package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the active-sessions ticker for as long as the view model lives. */
class ActiveSessionsTickerJob(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activeSessionsTicker()
    }
}
