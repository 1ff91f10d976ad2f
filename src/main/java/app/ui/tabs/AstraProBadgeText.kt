/*
 * Draws the localized pro badge label as small, bold, slightly spaced text in the onPrimary color,
 * which matches a primary-colored background drawn by the caller.
 */
package app.ui.tabs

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

class AstraProBadgeText(private val colorScheme: ColorScheme) {

    @Composable
    operator fun invoke() {

        // The 10 by 4 dp padding makes the Text itself larger, so a parent that wraps its content
        // shows that much margin around the glyphs.
        Text(
            text = stringResource(R.string.astra_pro_badge),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = colorScheme.onPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp,
        )
    }
}
