package app.zen

/** A Zen state; an inactive one shows "00:00". */
fun ZenStatus(
    isActive: Boolean,
    isManual: Boolean = false,
    isSchedule: Boolean = false,
    remainingMillis: Long = 0L,
    displayTime: String = "00:00"
): ZenState = ZenState(isActive, isManual, isSchedule, remainingMillis, displayTime)
