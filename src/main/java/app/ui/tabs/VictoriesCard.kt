/*
 * Builds a padded column for the victories card with a round trophy badge, the victory count in
 * large type, then a title and a subtitle. The card draws no background of its own. The badge
 * tint, icon and all text use onPrimary, so the caller must place the card on a surface that suits
 * that color.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import com.astra.distractionblocker.R

@Composable
fun VictoriesCard(
    colors: ColorScheme,
    victoryCount: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(22.dp),
    ) {
        // RoundedCornerShape(50) rounds each corner by 50 percent, which turns the 42dp square
        // into a circle with a faint 12 percent onPrimary tint.
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(50))
                .background(colors.onPrimary.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            // The 22dp icon is centred in the 42dp circle and has no content description, so
            // screen readers skip it and read the count and title.
            Icon(
                imageVector = Icons.Filled.EmojiEvents,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.onPrimary,
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        // The count is printed with toString, so 1200 shows as 1200 with no grouping; the explicit
        // 38sp overrides the style's font size.
        Text(
            text = victoryCount.toString(),
            style = MaterialTheme.typography.headlineLarge,
            color = colors.onPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = 38.sp,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.bento_victories_title),
            style = MaterialTheme.typography.titleMedium,
            color = colors.onPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            lineHeight = 18.sp,
        )
        // The subtitle is dimmed to 75 percent of onPrimary so it sits visually below the title.
        Text(
            text = stringResource(R.string.bento_victories_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = colors.onPrimary.copy(alpha = 0.75f),
            fontSize = 12.sp,
        )
    }
}
