/*
 * Builds the paywall's hero block as a horizontally centred column: a filled, primary-coloured
 * circular badge with a premium icon, a heading that embeds the app name, and a centred
 * description. Spacing is fixed at 10.dp under the badge and 6.dp under the heading, inside 20.dp
 * horizontal and 18.dp vertical padding. All colours come from the passed colorScheme.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.foundation.shape.RoundedCornerShape
import com.astra.distractionblocker.R

/** Paywall hero: icon badge, heading with the app name, description. */
@Composable
internal fun PaywallHeroContent(colorScheme: ColorScheme) = Column(
    modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // background with a shape paints the primary colour only inside the circle formed by 50
    // percent corners on the 42.dp square, without clipping the box. The icon is tinted onPrimary
    // so that it contrasts with that fill.
    Box(
        modifier = Modifier
            .size(42.dp)
            .background(colorScheme.primary, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.WorkspacePremium,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = colorScheme.onPrimary
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    // The inner stringResource resolves the app name first and passes it as the format argument of
    // the heading resource.
    Text(
        text = stringResource(
            R.string.paywall_hero_heading,
            stringResource(R.string.app_name)
        ),
        color = colorScheme.onSurface,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(modifier = Modifier.height(6.dp))
    // Only this text sets TextAlign.Center, so its wrapped lines are centred too. The column's
    // CenterHorizontally alignment centres each child's box, but not the lines within it.
    Text(
        text = stringResource(R.string.paywall_hero_text),
        color = colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
