/*
 * Builds the evolution-stage badge for one milestone: a park icon, a 5dp gap, then the stage name
 * set inside a formatted label. Unlock state, color scheme and milestone are fixed when the object
 * is constructed, and invoking it as a composable reads them to choose colors and text.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Park
import java.util.Locale

/**
 * The fields are plain vals, not Compose state, so a changed unlock state recolors the badge only
 * when a new instance is built and invoked.
 */
class MilestoneStageContent(
    private val isUnlocked: Boolean,
    private val colorScheme: ColorScheme,
    private val milestone: Milestone,
) {

    // icon and evolution stage label shown in a row, colored by unlock state
    @Composable
    operator fun invoke() {
        // Centering vertically keeps the 13dp icon level with the 10sp text.
        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The locked tint is onSurfaceVariant at 70% alpha, dimmer than the locked text. With
            // a null contentDescription, screen readers skip the icon and use the text.
            Icon(
                imageVector = Icons.Rounded.Park,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = if (isUnlocked) colorScheme.onPrimary
                       else colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
            )

            Spacer(modifier = Modifier.width(5.dp))

            // evolutionStage must be non-null here, or the !! throws during composition.
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            Text(
                // pulls the translated stage name from strings.xml for the active locale
                // and shows it uppercased
                text = stringResource(
                    R.string.milestone_evolution_badge,
                    stringResource(milestone.evolutionStage!!.labelRes).uppercase(Locale.ROOT)
                ),
                color = if (isUnlocked) colorScheme.onPrimary else colorScheme.onSurfaceVariant,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold
            )
        }
    }
}
