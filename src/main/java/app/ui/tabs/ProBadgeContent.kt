/*
 * Renders a one-line badge label whose text and colour both switch on isPro. When true, it shows
 * the unlocked string in onPrimary; when false, it shows the badge string in onSurfaceVariant.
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

/**
 * Pro status badge label: shows "unlocked" when Pro is active, the badge text otherwise.
 */
internal class ProBadgeContent(
    private val isPro: Boolean,
    private val colorScheme: ColorScheme,
) {
    @Composable fun Content() {
        // With softWrap off and maxLines set to 1, the label stays on a single line, so longer
        // translated strings are never wrapped onto a second line.
        Text(
            text = stringResource(if (isPro) R.string.astra_pro_unlocked else R.string.astra_pro_badge),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = if (isPro) colorScheme.onPrimary else colorScheme.onSurfaceVariant,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.6.sp,
            softWrap = false,
            maxLines = 1,
        )
    }
}
