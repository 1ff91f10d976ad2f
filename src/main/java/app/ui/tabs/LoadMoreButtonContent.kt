/*
 * Draws the inner row of a load-more button: an expand icon, a small gap and a bold localized
 * label, both tinted with the passed scheme's onSurface colour. Unlike the neighbouring content
 * classes, it does not implement a function type, so callers call invoke directly and pass their
 * RowScope.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.foundation.layout.Spacer
import com.astra.distractionblocker.R

internal class LoadMoreButtonContent(private val colorScheme: ColorScheme) {

    @Composable
    fun invoke(scope: RowScope) {
        // contentDescription is null, so screen readers skip the icon and rely on the label text.
        androidx.compose.material3.Icon(
            Icons.Filled.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colorScheme.onSurface
        )
        Spacer(Modifier.size(6.dp))
        androidx.compose.material3.Text(
            stringResource(R.string.activity_load_more),
            color = colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
