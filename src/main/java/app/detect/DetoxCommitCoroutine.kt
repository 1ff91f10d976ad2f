package app.detect

import com.evtelix.app.data.repository.AppBlockerRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds a finished phone-free session of [seconds] to the profile through the repository that the
 * tracker's supplier gives. committing is true while the write runs.
 */
class DetoxCommitCoroutine(
    private val tracker: ScreenTimeTracker,
    private val seconds: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.committing = true
        try {
            val repository = tracker.repositorySupplier.invoke() as AppBlockerRepository
            repository.addDetoxSeconds(seconds)
        } catch (e: Exception) {
            ScreenTimeLog.warn("Could not commit detox duration: " + e)
        } finally {
            tracker.committing = false
        }
    }
}
