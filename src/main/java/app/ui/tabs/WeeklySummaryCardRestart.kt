/*
 * Lets code that holds a Composer recompose the weekly summary card by calling the composable body
 * in its compiled (Composer, Int) form.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evtelix.app.data.db.entity.AppUsageLog

/** WeeklySummaryCard called with its composer (a restart lambda's call). */
fun WeeklySummaryCard(entries: List<*>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    // entries must hold only AppUsageLog items, because the cast to List<AppUsageLog> is
    // unchecked.
    val body: @Composable () -> Unit = { WeeklySummaryCard(entries as List<AppUsageLog>, modifier) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
