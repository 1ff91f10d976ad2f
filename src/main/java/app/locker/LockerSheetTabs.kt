/*
 * Shows two equal-width tabs, Palettes and Accessories, that read and write a caller-owned integer
 * state: 0 means palettes and 1 means accessories. Tapping a tab writes its index, and because
 * each tab reads intValue while composing, the change recomposes both tabs and swaps the
 * highlight. Any value other than 0 or 1 leaves neither tab highlighted.
 */
package app.locker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R

@Composable
internal fun LockerSheetTabs(
    colors: ColorScheme,
    selectedTab: androidx.compose.runtime.MutableIntState,
) {
    Row(
        modifier = Modifier.padding(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val palettesSelected = selectedTab.intValue == 0
        // weight(1f) on both tabs splits the width evenly. The click lambda is remembered with no
        // key, so it keeps the selectedTab from the first composition, and the caller must pass
        // the same state object for the life of this composable.
        Surface(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = remember { { selectedTab.intValue = 0 } }),
            shape = RoundedCornerShape(12.dp),
            color = if (palettesSelected) colors.primary else Color.Transparent,
        ) {
            // One line with no soft wrap means a long translated label is clipped rather than
            // growing the tab's height.
            Text(
                text = stringResource(R.string.palettes_tab_label),
                modifier = Modifier.padding(vertical = 10.dp, horizontal = 6.dp),
                color = if (palettesSelected) colors.onPrimary else colors.onSurfaceVariant,
                maxLines = 1,
                softWrap = false,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
            )
        }
        val accessoriesSelected = selectedTab.intValue == 1
        Surface(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = remember { { selectedTab.intValue = 1 } }),
            shape = RoundedCornerShape(12.dp),
            color = if (accessoriesSelected) colors.primary else Color.Transparent,
        ) {
            // Its styling matches the palettes label, so change both together to keep the tabs
            // consistent.
            Text(
                text = stringResource(R.string.accessories_tab_label),
                modifier = Modifier.padding(vertical = 10.dp, horizontal = 6.dp),
                color = if (accessoriesSelected) colors.onPrimary else colors.onSurfaceVariant,
                maxLines = 1,
                softWrap = false,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
            )
        }
    }
}
