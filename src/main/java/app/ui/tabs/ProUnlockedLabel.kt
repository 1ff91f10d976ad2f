/*
 * Shows the localized pro-unlocked message after a check mark, in bold 14sp text in the scheme's
 * onSurface colour, centred in a box with 12dp of padding above and below.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

@Composable
internal fun ProUnlockedLabel(colorScheme: ColorScheme) {
    Box(
        modifier = Modifier.padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The check mark is fixed text outside the string resource, so it appears in every
        // language.
        Text(
            text = "✓ ${stringResource(R.string.astra_pro_unlocked)}",
            color = colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp
        )
    }
}
