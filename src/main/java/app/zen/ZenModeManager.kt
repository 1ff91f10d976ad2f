/*
 * Decides whether Zen Mode is on from two sources kept in SharedPreferences: a manual end
 * timestamp, which takes precedence, and a weekly time window. computeStatus turns those
 * preferences into a ZenStatus held in statusStore and mirrored in statusFlow. Both flows change
 * only when refreshStatus runs, so every preference write must be followed by it. consumeSkipToken
 * writes those preferences: it clears the manual timer and can pause the schedule until its
 * current window ends.
 */
package app.zen

import android.content.Context
import android.content.SharedPreferences
import com.evtelix.app.data.db.dao.UserProfileDao
import com.evtelix.app.ui.widget.AstraAppWidgetProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Главный Zen Manager.
 * Управляет состоянием Zen Mode: ручное время, расписание, токены пропуска.
 */
class ZenModeManager(private val context: Context?) {

    /**
     * Must stay above statusStore, because property initializers run in order and computeStatus
     * reads prefs; a null context makes construction throw here.
     */
    val prefs: SharedPreferences =
        context?.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
            ?: throw IllegalArgumentException("Either context or preferences must be provided")

    /**
     * Seeded by one computeStatus call; it does not tick on its own, so remaining time changes
     * only when refreshStatus runs.
     */
    val statusStore = MutableStateFlow(computeStatus())
    val statusHolder = statusStore.asStateFlow()

    /** The same status as the UI snapshot the screens read. */
    @JvmField val statusFlow = MutableStateFlow(statusStore.value.toZenState())

    /**
     * Активен ли Zen Mode (ручной таймер или расписание).
     */
    fun isZenActive(): Boolean {
        val now = System.currentTimeMillis()
        // A cleared timestamp of 0 is never in the future, so in that case the schedule decides.
        if (now < prefs.getLong("zen_manual_end_timestamp", 0L)) return true
        return isScheduleActiveAt(now)
    }

    /**
     * Потратить токен пропуска.
     * @param dao UserProfileDao для атомарного декремента
     * @return true если токен потрачен успешно или Zen Mode не был активен
     */
    suspend fun consumeSkipToken(dao: UserProfileDao): Boolean {
        // Zen Mode не активен — только сбрасываем ручной таймер
        if (!isZenActive()) {
            // When Zen is inactive the manual timestamp is still reset, but no token is spent.
            prefs.edit().putLong("zen_manual_end_timestamp", 0L).apply()
            refreshStatus()
            return true
        }

        // The DAO returns the remaining count; zero or less returns false before any preference is
        // changed.
        val remaining = dao.decrementSkipTokens(5)
        if (remaining <= 0) return false

        // Сброс ручного таймера и пауза расписания до конца текущего окна
        val now = System.currentTimeMillis()
        val editor = prefs.edit().putLong("zen_manual_end_timestamp", 0L)
        if (isScheduleActiveAt(now)) {
            val schedule = loadSchedule()
            val cal = java.util.Calendar.getInstance().apply {
                timeInMillis = now
                set(java.util.Calendar.HOUR_OF_DAY, schedule.endHour)
                set(java.util.Calendar.MINUTE, schedule.endMinute)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }
            // Targets today's end time, e.g. 13:00 for a 9:00–13:00 window at 10:30; for
            // 22:00–06:00 at 23:00, today's 06:00 has passed, so the pause moves to tomorrow's
            // 06:00.
            if (cal.timeInMillis <= now) {
                cal.add(java.util.Calendar.DAY_OF_MONTH, 1)
            }
            editor.putLong("zen_schedule_paused_until", cal.timeInMillis)
        }
        // A single apply commits the cleared timer and the pause together.
        editor.apply()

        if (context != null) {
            AstraAppWidgetProvider.refreshWidgets(context)
        }

        refreshStatus()
        return true
    }

    fun loadSchedule(): ZenSchedule {
        val enabled = prefs.getBoolean("zen_schedule_enabled", false)
        val daysStr = prefs.getString("zen_schedule_days", "2,3,4,5,6") ?: "2,3,4,5,6"
        // Non-integer entries are dropped; values are Calendar DAY_OF_WEEK numbers, so the default
        // 2–6 means Monday to Friday, and an empty result falls back to that default.
        val days = daysStr.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
        val startHour = prefs.getInt("zen_schedule_start_hour", 9)
        val startMinute = prefs.getInt("zen_schedule_start_minute", 0)
        val endHour = prefs.getInt("zen_schedule_end_hour", 13)
        val endMinute = prefs.getInt("zen_schedule_end_minute", 0)
        return ZenSchedule(
            enabled,
            days.ifEmpty { setOf(2, 3, 4, 5, 6) },
            startHour,
            startMinute,
            endHour,
            endMinute
        )
    }

    private fun isScheduleActiveAt(ts: Long): Boolean {
        val schedule = loadSchedule()
        if (!schedule.enabled) return false

        // A pause written by consumeSkipToken suppresses the window until that timestamp passes.
        val pausedUntil = prefs.getLong("zen_schedule_paused_until", 0L)
        if (ts < pausedUntil) return false

        val cal = java.util.Calendar.getInstance().apply { timeInMillis = ts }
        val dayOfWeek = cal.get(java.util.Calendar.DAY_OF_WEEK)
        val currentMin = cal.get(java.util.Calendar.HOUR_OF_DAY) * 60 +
                cal.get(java.util.Calendar.MINUTE)
        val startMin = schedule.startHour * 60 + schedule.startMinute
        val endMin = schedule.endHour * 60 + schedule.endMinute
        // Sunday (1) wraps back to Saturday (7).
        val prevDay = if (dayOfWeek == 1) 7 else dayOfWeek - 1

        // A same-day window includes its start and excludes its end. For an overnight window such
        // as 22:00–06:00, Tuesday 23:00 counts if Tuesday is listed, and Wednesday 05:00 counts if
        // Tuesday, the starting day, is listed. Equal start and end never activates.
        return if (startMin < endMin) {
            dayOfWeek in schedule.daysOfWeek &&
                currentMin in startMin until endMin
        } else if (startMin > endMin) {
            (dayOfWeek in schedule.daysOfWeek && currentMin >= startMin) ||
                (prevDay in schedule.daysOfWeek && currentMin < endMin)
        } else {
            false
        }
    }

    fun refreshStatus() {
        statusStore.value = computeStatus()
        // Must follow the statusStore write, because statusFlow is built from that new value.
        statusFlow.value = statusStore.value.toZenState()
    }

    /**
     * Вычисляет текущий статус Zen Mode.
     */
    private fun computeStatus(): app.zen.ZenStatus {
        val now = System.currentTimeMillis()

        // Ручное время
        val manualEnd = prefs.getLong("zen_manual_end_timestamp", 0L)
        if (now < manualEnd) {
            val remainingMs = (manualEnd - now).coerceAtLeast(0L)
            val totalSec = remainingMs / 1000
            val min = totalSec / 60
            val sec = totalSec % 60
            // Example: 3,725,000 ms is 3725 s, or 62 min 5 s, shown as "01:02:05"; 125 s shows as
            // "02:05".
            val displayTime = if (min >= 60) {
                String.format(java.util.Locale.US, "%02d:%02d:%02d", min / 60, min % 60, sec)
            } else {
                String.format(java.util.Locale.US, "%02d:%02d", min, sec)
            }
            return app.zen.ZenStatus(
                isActive = true,
                isManual = true,
                isSchedule = false,
                remainingMillis = remainingMs,
                displayTime = displayTime
            )
        }

        // Расписание
        if (isScheduleActiveAt(now)) {
            val schedule = loadSchedule()
                val currentCal = java.util.Calendar.getInstance().apply { timeInMillis = now }
                val currentMin = currentCal.get(java.util.Calendar.HOUR_OF_DAY) * 60 +
                        currentCal.get(java.util.Calendar.MINUTE)
                val endMin = schedule.endHour * 60 + schedule.endMinute
                // Counts whole minutes to the end of the window, ignoring seconds, and wraps past
                // midnight: at 23:30 with an end of 06:00, that is 30 + 360 = 390, shown as "6h
                // 30m".
                val remainingMin = if (endMin > currentMin) {
                    endMin - currentMin
                } else {
                    (24 * 60 - currentMin) + endMin
                }
                val remainingMs = remainingMin * 60L * 1000L
                val displayTime = if (remainingMin >= 60) {
                    String.format(java.util.Locale.US, "%dh %02dm", remainingMin / 60, remainingMin % 60)
                } else {
                    String.format(java.util.Locale.US, "%02dm", remainingMin)
                }
            return app.zen.ZenStatus(
                isActive = true,
                isManual = false,
                isSchedule = true,
                remainingMillis = remainingMs,
                displayTime = displayTime
            )
        }

        return app.zen.ZenStatus(isActive = false)
    }

    companion object {
        /**
         * These wrappers delegate to an instance; the second one exposes the private computeStatus
         * without updating either flow.
         */
        fun isZenActive(manager: ZenModeManager): Boolean = manager.isZenActive()

        fun computeStatus(manager: ZenModeManager): ZenStatus = manager.computeStatus()
    }
}
