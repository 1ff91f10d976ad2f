/*
 * Refreshes home-screen widgets from a broadcast receiver: it reads the user profile, derives a
 * companion stage from prevented app opens and detox seconds, and redraws each given widget with
 * the streak and count. The finally block finishes the pending broadcast result on every exit
 * path, so the receiver's asynchronous work is closed even when the database open or a widget
 * update throws.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import app.ui.companion.CompanionStage
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.ui.widget.AstraAppWidgetProvider

suspend fun updateAppWidgetsFromReceiver(
    context: Context,
    appWidgetIds: IntArray,
    appWidgetManager: AppWidgetManager,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        val app = context.applicationContext as? EvteLixApplication
        val db = app?.database ?: AppDatabase.getDatabase(context.applicationContext)

        // A failing query leaves the widgets on their default values
        var profile: UserProfile? = null
        try {
            profile = db.userProfileDao().getUserProfileSync()
        } catch (e: Exception) { }

        val appOpensPrevented = profile?.totalAppOpensPrevented ?: 0
        val totalDetoxSeconds = profile?.totalDetoxSeconds ?: 0L
        // With no profile, widgets show a streak of 1, zero prevented opens, and the stage for 0
        // opens and 0L seconds.
        val streakDays = profile?.streakDays ?: 1

        val stage = CompanionStage.stageFor(
            appOpensPrevented,
            totalDetoxSeconds
        )

        for (appWidgetId in appWidgetIds) {
            AstraAppWidgetProvider.updateWidget(
                context,
                appWidgetManager,
                appWidgetId,
                streakDays,
                appOpensPrevented,
                stage
            )
        }
    } finally {
        pendingResult.finish()
    }
}
