package app.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import app.ui.main.PlanStore
import app.ui.main.TabItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The floating bottom navigation: one item per tab, the selected one on a filled pill. A tap
 * scrolls the pager to that tab.
 */
class BottomBarContent(
    private val selectedTab: TabItem,
    private val scope: CoroutineScope,
    private val pagerState: PlanStore,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colors = MaterialTheme.colorScheme
        Box(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(shape = RoundedCornerShape(28.dp), color = colors.surface, shadowElevation = 6.dp, tonalElevation = 2.dp) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(6.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    TabItem.entries.forEach { tab ->
                        val selected = tab == selectedTab
                        Surface(
                            onClick = { scope.launch { pagerState.animateScrollToPage(tab.ordinal) } },
                            modifier = Modifier.weight(1f).semantics { this.selected = selected; role = Role.Tab },
                            shape = RoundedCornerShape(22.dp),
                            color = if (selected) colors.primary else colors.surface,
                        ) {
                            Column(
                                modifier = Modifier.padding(vertical = 8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    tab.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(22.dp),
                                    tint = if (selected) colors.onPrimary else colors.onSurfaceVariant,
                                )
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
    }
}
