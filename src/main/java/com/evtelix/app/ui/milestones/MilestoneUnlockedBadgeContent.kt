package com.evtelix.app.ui.milestones

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * Text uses onPrimary, so the badge reads correctly only when placed on a primary-colored surface.
 */
class MilestoneUnlockedBadgeContent(
    private val colorScheme: ColorScheme,
) {

    // label of the "unlocked" badge, padded and drawn in bold small text
    @Composable
    operator fun invoke() {
        // Small 10.sp text and 3.dp vertical padding keep the badge compact.
        Text(
            // stringResource() pulls the label from strings.xml for the active locale
            text = stringResource(R.string.milestone_unlocked_badge),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = colorScheme.onPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}
