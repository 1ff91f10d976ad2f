/*
 * Builds the content of a close button as a composable function object over RowScope: an icon, an
 * 8 dp gap and a bold localized label laid out left to right and centred vertically. The color
 * scheme is fixed at construction, and both the icon and the text take its onSurface color.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

class CloseButtonContent(
    private val colors: ColorScheme
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, leaving the text label beside it to describe
            // the button.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.onSurface
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The explicit 16 sp size and bold weight take precedence over the matching values in
            // titleMedium, while the rest of that style still applies.
            Text(
                text = stringResource(R.string.overlay_btn_close),
                color = colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
