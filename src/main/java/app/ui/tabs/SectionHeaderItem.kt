/*
 * Shows a small, bold, spaced header above the popular apps list, filling the section resource
 * string with the number of entries in items.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

class SectionHeaderItem(
    private val items: List<*>,
    private val colorScheme: ColorScheme,
) {

    /**
     * The LazyItemScope argument is not used. The header depends only on the constructor values.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // Only items.size is read, so any element type works, and an empty list still shows the
        // header with a count of 0.
        Text(
            stringResource(R.string.section_popular_apps, items.size),
            modifier = Modifier.padding(start = 6.dp, top = 4.dp),
            color = colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
