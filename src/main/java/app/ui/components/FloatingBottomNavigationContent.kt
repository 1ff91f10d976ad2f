/*
 * Draws one tappable pill per TabItem entry in a padded row. The pill whose tab equals selectedTab
 * uses the primary colours, and every other pill uses the surface colours. The object itself is
 * the composable block, so callers pass it where content is expected. A tap only hands its tab to
 * onTabSelected, so the highlight moves only when the caller supplies a new selectedTab.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.main.TabItem

/**
 * The floating bar's items: one per tab, the selected one on a filled pill; a tap hands the tab to
 * onTabSelected.
 */
class FloatingBottomNavigationContent(
    private val selectedTab: TabItem,
    private val colors: ColorScheme,
    private val onTabSelected: (TabItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(modifier = Modifier.padding(6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Pills follow the enum's declaration order, so adding a TabItem entry adds a pill
            // here.
            TabItem.entries.forEach { tab ->
                val selected = tab == selectedTab
                // Semantics mark each pill as a tab and report whether it is selected, since the
                // fill colour alone tells screen readers nothing.
                Surface(
                    onClick = { onTabSelected(tab) },
                    modifier = Modifier.semantics { this.selected = selected; role = Role.Tab },
                    shape = RoundedCornerShape(22.dp),
                    color = if (selected) colors.primary else colors.surface,
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Decorative, because the label below already names the tab.
                        Icon(
                            tab.icon,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = if (selected) colors.onPrimary else colors.onSurfaceVariant,
                        )
                        // The label takes the same tint rule as the icon, so both switch colour
                        // together when the tab is selected.
                        Text(
                            stringResource(tab.label),
                            color = if (selected) colors.onPrimary else colors.onSurfaceVariant,
                            fontSize = 11.sp,
                        )
                    }
                }
            }
        }
    }
}
