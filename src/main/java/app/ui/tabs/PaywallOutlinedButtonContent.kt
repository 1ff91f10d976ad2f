/*
 * Lays out the preview button's row as an icon, an 8 dp gap and a label. The icon and the text
 * both use the scheme's onSurface colour, so they always match.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import com.astra.distractionblocker.R

/**
 * Outlined button content: preview icon followed by its label.
 */

internal class PaywallOutlinedButtonContent(private val colorScheme: ColorScheme) {
    /**
     * As a RowScope extension, this can only be called inside a Row-scoped slot, such as a
     * button's content lambda.
     */
    @Composable fun RowScope.Content() {
        val iconTint = colorScheme.onSurface
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // rely on the label text that follows.
        Icon(
            imageVector = Icons.Filled.Visibility,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = iconTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.locker_btn_preview),
            color = colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
