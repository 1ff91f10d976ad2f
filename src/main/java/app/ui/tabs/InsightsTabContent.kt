/*
 * Draws the body of the insights card from an InsightsState that InsightsSummaryItem has already
 * computed, so nothing here counts or divides; values are only put into string resources. The
 * branch depends on the isPro argument alone, which InsightsSummaryItem fills from its own
 * isPremium field.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.insights.InsightsState
import com.astra.distractionblocker.R

/**
 * Insights from the logs. Pro users see the closed share, the top trigger and the busiest hours;
 * free users see what the card offers and a button to unlock Pro.
 */
@Composable
internal fun InsightsTabContent(
    isPro: Boolean,
    colorScheme: ColorScheme,
    onUpgradeClick: () -> Unit,
    insights: InsightsState,
) {
    // Padding comes after fillMaxWidth, so every line sits 22dp inside the full card width.
    Column(modifier = Modifier.fillMaxWidth().padding(22.dp)) {
        Text(
            text = stringResource(R.string.insights_title),
            color = colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // insights.isPremium is not read here, so a free user with filled-in insights still gets
        // the locked text.
        if (isPro) {
            Text(stringResource(R.string.insights_savings, insights.savingsPercent), color = colorScheme.onSurface)
            // The label resource is resolved first and then inserted with the percent into the
            // outer format, for example the boredom label with 66.
            Text(
                stringResource(R.string.insights_top_trigger, stringResource(insights.topTriggerLabelRes), insights.topTriggerPercent),
                color = colorScheme.onSurface
            )
            // The end can be 24: a window starting at 22 gives (22 + 2) % 24 = 0, which
            // InsightsSummaryItem turns into 24, so the line reads 22 to 24.
            Text(stringResource(R.string.insights_peak_hours, insights.peakHourStart, insights.peakHourEnd), color = colorScheme.onSurface)
        } else {
            Text(stringResource(R.string.insights_locked_desc), color = colorScheme.onSurfaceVariant)
            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = onUpgradeClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorScheme.primary, contentColor = colorScheme.onPrimary),
            ) { UnlockProButtonLabel(this) }
        }
    }
}
