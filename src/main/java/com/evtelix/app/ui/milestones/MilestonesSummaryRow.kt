/*
 * Draws a full-width summary row with two parts. On the left, a bold label sits above a line that
 * combines the prevented count with a formatted detox duration. On the right, a primary-coloured
 * pill shows a tree icon and names the current companion stage. Colours come from the passed-in
 * scheme, while typography is read from MaterialTheme. The duration text is produced by
 * detoxTimeText and cached with remember.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import app.ui.tabs.detoxTimeText
import app.ui.companion.CompanionStage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Park
import java.util.Locale

@Composable
internal fun MilestonesSummaryRow(
    detoxSeconds: Long,
    scheme: ColorScheme,
    preventedCount: Int,
    currentStage: CompanionStage
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val resources = LocalContext.current.resources
        // Formatted detox duration, recomputed only when the seconds or resources change
        val detoxTime = remember(detoxSeconds, resources) {
            detoxTimeText(resources, detoxSeconds)
        }

        // Weight 1f gives the text column only the width left after the unweighted badge is
        // measured, so long values squeeze the column instead of pushing the pill off-screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.milestones_summary_label),
                style = MaterialTheme.typography.labelMedium,
                color = scheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                fontSize = 11.sp,
                letterSpacing = 0.8.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The format string gets two arguments in order: the prevented count as an Int, then
            // the already formatted duration string. The resource's placeholders must match that
            // order and those types.
            Text(
                text = stringResource(R.string.milestones_summary_value, preventedCount, detoxTime),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                color = scheme.onSurface
            )
        }
        // Pill-shaped badge showing the current stage
        Surface(
            color = scheme.primary,
            shape = RoundedCornerShape(50)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so contentDescription is null; the stage name beside it
                // carries the meaning for accessibility.
                Icon(
                    imageVector = Icons.Rounded.Park,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = scheme.onPrimary
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Locale.ROOT makes the upper-casing independent of the device locale, which
                // avoids locale-specific case rules such as the Turkish dotted i.
                Text(
                    text = stringResource(currentStage.labelRes).uppercase(Locale.ROOT),
                    color = scheme.onPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    letterSpacing = 0.5.sp
                )
            }
        }
    }
}
