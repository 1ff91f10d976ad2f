/*
 * Stacks a header row and five feature rows in a padded column. Only the header row receives the
 * caller's highlighted flag, and the last three rows reuse the caller's two labels.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

/** Free-vs-pro feature comparison table. */
@Composable
internal fun PaywallComparisonContent(freeLabel: String, proLabel: String, highlighted: Boolean) {
    Column(modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp)) {
        // The feature-name cell is left empty for the header, and header = true is passed only on
        // this row.
        CompareRow("", stringResource(R.string.paywall_cmp_free), stringResource(R.string.paywall_cmp_pro), header = true, highlight = highlighted)
        // The free cell formats the number 3 into its string, while the pro cell uses a string
        // with no argument.
        CompareRow(stringResource(R.string.paywall_cmp_apps), stringResource(R.string.paywall_cmp_apps_free, 3), stringResource(R.string.paywall_cmp_apps_pro), highlight = false)
        // One format string serves both cells, filled with 3 for free and 5 for pro.
        CompareRow(stringResource(R.string.paywall_cmp_passes), stringResource(R.string.paywall_cmp_passes_value, 3), stringResource(R.string.paywall_cmp_passes_value, 5), highlight = false)
        // From here on, the cells come from the caller instead of resources, so these three rows
        // always show the same free and pro text.
        CompareRow(stringResource(R.string.paywall_cmp_budget), freeLabel, proLabel, highlight = false)
        CompareRow(stringResource(R.string.paywall_cmp_zen), freeLabel, proLabel, highlight = false)
        CompareRow(stringResource(R.string.paywall_cmp_insights), freeLabel, proLabel, highlight = false)
    }
}
