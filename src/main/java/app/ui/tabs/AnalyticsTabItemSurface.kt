/*
 * Draws one full-width rounded card inside a lazy list item and fills it with the companion level
 * content, passing every argument through unchanged.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.companion.CompanionStage
import app.locker.LockerPalette

@Composable
fun LazyItemScope.AnalyticsTabItemSurface(preventedCount: Int, streakDays: Int, unlockedMilestones: Int, detoxSeconds: Long, colors: ColorScheme, showMilestones: MutableState<Boolean>, palette: LockerPalette, stage: CompanionStage, showDetails: Boolean) {
    // Both elevations are zero, so the card is set apart only by its surface color and 28 dp
    // corners. CompanionLevelContent(...) returns something callable, which the trailing ()
    // invokes inside this Surface.
    Surface(modifier = Modifier.fillMaxWidth(), color = colors.surface, shape = RoundedCornerShape(28.dp), tonalElevation = 0.dp, shadowElevation = 0.dp) {
    // CompanionLevelContent takes preventedCount, streakDays and unlockedMilestones first, and these Ints
    // would be mixed up without error if swapped.
    CompanionLevelContent(preventedCount, streakDays, unlockedMilestones, detoxSeconds, colors, showMilestones, palette, stage, showDetails)() }
}
