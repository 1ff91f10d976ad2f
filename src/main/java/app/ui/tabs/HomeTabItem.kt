package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.locker.LockerPalette
import app.ui.companion.CompanionCard

/**
 * Home tab list item: the companion card for kind 0, the today card otherwise.
 */

@Composable
internal fun LazyItemScope.HomeTabItem(
    kind: Int,
    firstCount: Int,
    unlockedToday: Int,
    detoxSeconds: Long,
    context: Any,
) {
    when (kind) {
        // The context is cast by kind. Kind 0 needs a LockerPalette and any other kind needs a
        // Context; anything else throws ClassCastException.
        0 -> CompanionCard(firstCount, detoxSeconds, unlockedToday, context as LockerPalette)
        else -> TodayCard(firstCount, unlockedToday, formatTimestamp((context as Context).resources, detoxSeconds))
    }
}
