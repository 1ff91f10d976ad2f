/*
 * Draws one palette choice as a full-width row: a larger circle in the palette's body color and a
 * smaller one in its first accent color, then the palette's localized name, with a check badge at
 * the far end only while selected. The row holds no state and has no click handling, so the caller
 * decides what is selected and how taps are handled.
 */
package app.locker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

@Composable
internal fun LockerOptionRow(
    option: LockerPalette,
    selected: Boolean,
    colors: ColorScheme,
) {
    // SpaceBetween pins the swatch-and-name group to the start and the badge to the end; with no
    // badge, the group simply stays at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body swatch is 24dp and the accent swatch 18dp, so the body color reads as the
            // main one.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(option.bodyColor.toColor()),
            )
            Spacer(modifier = Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(option.accent1Color.toColor()),
            )
            // The 14dp gap before the name is wider than the 6dp gap between swatches, so the two
            // circles read as one unit.
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = stringResource(option.nameRes),
                color = colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 15.sp,
            )
        }
        // The 26dp badge is taller than the 24dp swatch, so the row's height can change when
        // selection toggles unless the name line is at least as tall.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .clip(CircleShape)
                    .background(colors.primary),
                contentAlignment = Alignment.Center,
            ) {
                // A null description makes the check decorative, so accessibility services are not
                // told which row is selected by this icon.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = colors.onPrimary,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
