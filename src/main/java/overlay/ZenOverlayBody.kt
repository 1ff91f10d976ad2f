/*
 * Draws the zen-mode block screen as content appended to a caller's Column, since the function
 * extends ColumnScope. Every color comes from the current MaterialTheme color scheme, read once
 * into cs, so the screen follows the app theme. The only inputs are a preformatted remaining-time
 * string and the close callback; the composable keeps no state, so it redraws purely from these
 * arguments.
 */
package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SelfImprovement

/**
 * Zen mode overlay body: a banner card with the remaining zen time (when not blank),
 * followed by an action button that calls [onCloseAppClicked].
 */
@Composable
fun ColumnScope.ZenOverlayBody(
    zenRemainingTime: String,
    onCloseAppClicked: () -> Unit
) {
    // Read once so each child below uses the same scheme without repeating the lookup.
    val cs = MaterialTheme.colorScheme

    // Fixed gaps set the vertical rhythm: 28 dp above the card, 32 dp before the button, 16 dp
    // before the footer.
    Spacer(Modifier.height(28.dp))

    Surface(
        shape = RoundedCornerShape(30.dp),
        color = cs.surface,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp)
        ) {
            // A 68 dp circle filled with errorContainer holds a 36 dp icon, leaving 16 dp of
            // margin on each side.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .clip(CircleShape)
                    .background(cs.errorContainer),
                contentAlignment = Alignment.Center
            ) {
                // The content description is null, so accessibility services skip the icon as
                // decoration.
                Icon(Icons.Filled.SelfImprovement, null, Modifier.size(36.dp), tint = cs.error)
            }
            Spacer(Modifier.height(20.dp))
            Text(
                stringResource(R.string.zen_overlay_banner_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = cs.error,
                fontSize = 20.sp
            )
            Spacer(Modifier.height(10.dp))
            Text(
                stringResource(R.string.zen_overlay_banner_desc),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                color = cs.onSurfaceVariant,
                lineHeight = 21.sp
            )
            // isBlank treats an empty or whitespace-only string as absent, so for example "" or "
            // " hides the whole time chip, including its spacer.
            if (!zenRemainingTime.isBlank()) {
                Spacer(Modifier.height(20.dp))
                // The chip background uses errorContainer at 60% alpha, so the card's surface
                // color shows through it.
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = cs.errorContainer.copy(alpha = 0.6f)
                ) {
                    // The time string fills the argument of the zen_time_remaining format
                    // resource.
                    Text(
                        stringResource(R.string.zen_time_remaining, zenRemainingTime),
                        modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
                        style = MaterialTheme.typography.titleMedium,
                        color = cs.error,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }
        }
    }

    Spacer(Modifier.height(32.dp))

    // Full-width 60 dp button; clicking calls onCloseAppClicked directly, with no confirmation
    // step in this composable.
    Button(
        onClick = onCloseAppClicked,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = cs.primary,
            contentColor = cs.onPrimary
        )
    ) {
        Text(stringResource(R.string.zen_close_app))
    }

    Spacer(Modifier.height(16.dp))
    // The footer text uses onSurfaceVariant at 70% alpha, a fainter tone than the banner
    // description above.
    Text(
        stringResource(R.string.zen_subtitle),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
        color = cs.onSurfaceVariant.copy(alpha = 0.7f)
    )
}
