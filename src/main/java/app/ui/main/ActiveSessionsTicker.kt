package app.ui.main

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun MainViewModel.activeSessionsTicker() {
    // Stops on cancellation; delay is also a cancellation point, so cancelling mid-wait ends it
    // promptly.
    while (coroutineContext.isActive) {
        activeSessionsState.value = repository.activeUnlockedSessions
        billingHelper.refreshStatus()
        delay(1000)
    }
}

/** One step of the ticker at once: the analytics tab's pull-to-refresh. */
internal fun MainViewModel.refreshActiveSessions() {
    activeSessionsState.value = repository.activeUnlockedSessions
    billingHelper.refreshStatus()
}
