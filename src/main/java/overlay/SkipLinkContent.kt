/*
 * Renders the skip link label as one SemiBold 13sp text, where count picks the plural form of
 * overlay_skip_link and is also inserted as its argument.
 */
package overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

class SkipLinkContent(
    private val count: Int,
    private val colorScheme: ColorScheme
) {
    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row's content.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            pluralStringResource(R.plurals.overlay_skip_link, count, count),
            color = colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
