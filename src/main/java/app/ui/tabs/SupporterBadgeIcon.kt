/*
 * Renders a 14dp star centred in a box and labels it for accessibility with the supporter badge
 * string. The star is tinted with a fixed ARGB colour, not a theme colour, so it looks the same in
 * any colour scheme.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import com.astra.distractionblocker.R

/** Inline "supporter" mark icon. */
@Composable
internal fun SupporterBadgeIcon() {
    Box(contentAlignment = Alignment.Center) {
        // This icon has a contentDescription, so accessibility services announce it.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = stringResource(R.string.supporter_pack_badge),
            modifier = Modifier.size(14.dp),
            tint = Color(0xFF241802)
        )
    }
}
