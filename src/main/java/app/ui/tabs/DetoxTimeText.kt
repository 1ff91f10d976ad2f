package app.ui.tabs

import android.content.res.Resources
import com.astra.distractionblocker.R

/**
 * A detox duration as short text: days and hours from one day up, hours and minutes from one
 * hour up, else minutes.
 */
fun detoxTimeText(resources: Resources, seconds: Long): String {
    val totalMinutes = seconds.coerceAtLeast(0L) / 60
    val days = totalMinutes / (24 * 60)
    val hours = (totalMinutes / 60) % 24
    val minutes = totalMinutes % 60
    return when {
        days > 0 -> resources.getString(R.string.duration_days_hours, days, hours)
        totalMinutes >= 60 -> resources.getString(R.string.duration_hours_minutes, totalMinutes / 60, minutes)
        else -> resources.getString(R.string.duration_minutes, totalMinutes)
    }
}
