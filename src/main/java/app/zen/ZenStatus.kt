package app.zen

/**
 * What ZenModeManager works out from the prefs: whether zen is on, why, and the time left.
 * toZenState() gives the UI snapshot the screens read.
 */
data class ZenStatus(
    val isActive: Boolean,
    val isManual: Boolean = false,
    val isSchedule: Boolean = false,
    val remainingMillis: Long = 0L,
    val displayTime: String = "00:00",
) {
    /** The time left as shown to the user, or null when zen is off. */
    val endTimeText: String?
        get() = if (isActive) displayTime else null

    fun toZenState(): ZenState = ZenState(isActive, isManual, isSchedule, remainingMillis, displayTime)
}
