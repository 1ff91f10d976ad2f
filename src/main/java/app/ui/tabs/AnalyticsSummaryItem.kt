/*
 * Fills one lazy-list entry with a full-width row of two rounded cards. All three values are fixed
 * when the instance is built, and invoke only reads them, so new counts need a new instance. The
 * cards use no elevation and no border, so only their fill colors set them apart from the
 * background.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two equal-width summary cards side by side. preventedCount goes to VictoriesCard and minutesSaved goes
 * to AnalyticsMinutesContent.
 */
class AnalyticsSummaryItem(
    private val colorScheme: ColorScheme,
    private val preventedCount: Int,
    private val minutesSaved: Int,
) {

    /**
     * The LazyItemScope argument is never read, so the row looks the same wherever the list places
     * it.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // Both cards have weight 1f, so they split the width left after the 14 dp gap equally: a
        // 360 dp row gives two 173 dp cards. With Top alignment, a taller card does not stretch
        // the other one.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Card on the primary color
            Surface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(28.dp),
                color = colorScheme.primary,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
            ) { VictoriesCard(colorScheme, preventedCount) }
            // Card on the surface variant color
            Surface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(28.dp),
                color = colorScheme.surfaceVariant,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
            ) { AnalyticsMinutesContent(colorScheme, minutesSaved) }
        }
    }
}
