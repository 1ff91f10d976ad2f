/*
 * Performs the same widget refresh as the receiver version but without a pending result, and wraps
 * it in a suspend lambda class taking a CoroutineScope. The function reads the profile, computes
 * the stage once, then redraws each widget id in turn. An empty id array redraws nothing but still
 * queries the database.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.Context
import app.ui.companion.CompanionStage
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.ui.widget.AstraAppWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun updateAppWidgets(
    context: Context,
    appWidgetIds: IntArray,
    appWidgetManager: AppWidgetManager
) {
    // Opens the database directly when the application context is not a EvteLixApplication.
    val app = context.applicationContext as? EvteLixApplication
    val db = app?.database ?: AppDatabase.getDatabase(context.applicationContext)

    // A failing query leaves the widgets on their default values
    var profile: UserProfile? = null
    // Only the profile query is guarded; a failing database open or widget update propagates to
    // the caller.
    try {
        profile = db.userProfileDao().getUserProfileSync()
    } catch (e: Exception) { }

    val appOpensPrevented = profile?.totalAppOpensPrevented ?: 0
    val totalDetoxSeconds = profile?.totalDetoxSeconds ?: 0L
    val streakDays = profile?.streakDays ?: 1

    val stage = CompanionStage.stageFor(
        appOpensPrevented,
        totalDetoxSeconds
    )

    // Every widget gets the same profile-derived values; only the id differs.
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
}

/**
 * The coroutine that DependencyProvider.refreshWidgets launches: runs [updateAppWidgets] for the
 * given widgets.
 */
class AppWidgetUpdateCoroutine(
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the call simply suspends on updateAppWidgets.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        updateAppWidgets(context, appWidgetIds, appWidgetManager)
    }
}
