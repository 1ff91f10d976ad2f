package overlay

import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.overlay.OverlayActivity

/**
 * Loads overlay-related state from repository.
 */
internal object OverlayStateLoader {
    /** Loads into the activity's own attempt-count and budget state (the form OverlayActivity calls). */
    suspend operator fun invoke(repository: AppBlockerRepository, activity: OverlayActivity) =
        load(repository, activity, activity.attemptCount, activity.remainingBudgetMinutes)

    suspend fun load(
        repository: AppBlockerRepository,
        activity: OverlayActivity,
        attemptCount: androidx.compose.runtime.MutableIntState,
        remainingBudgetMinutes: androidx.compose.runtime.MutableState<Int?>
    ) {
        repository.claimDailyPass()
        // The opening number for today becomes the attempt count.
        attemptCount.intValue = repository.openingNumberToday(activity.targetPackageName)
        remainingBudgetMinutes.value = repository.remainingBudgetMinutes(activity.targetPackageName)
    }
}
