package com.evtelix.app.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.core.DependencyProvider
import app.ui.companion.CompanionStage
import app.widget.update.updateAppWidgets
import app.widget.update.updateAppWidgetsFromReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home-screen widget. An update from the widget host reads the profile off the main thread
 * and redraws every placed widget.
 */
class AstraAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Outside a broadcast (the widget host calling onUpdate itself) there is no pending result.
        val pendingResult: PendingResult? = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            if (pendingResult != null) {
                updateAppWidgetsFromReceiver(context, appWidgetIds, appWidgetManager, pendingResult)
            } else {
                updateAppWidgets(context, appWidgetIds, appWidgetManager)
            }
        }
    }

    companion object {
        /** Redraws every placed widget from the database; does nothing when none is placed. */
        @JvmStatic
        fun refreshWidgets(context: Context) = DependencyProvider.refreshWidgets(context)

        /** Draws widget [appWidgetId] with the streak, the avoided openings and the companion stage. */
        @JvmStatic
        fun updateWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            streakDays: Int,
            appOpensPrevented: Int,
            stage: CompanionStage
        ) = DependencyProvider.updateWidget(context, appWidgetManager, appWidgetId, streakDays, appOpensPrevented, stage)
    }
}
