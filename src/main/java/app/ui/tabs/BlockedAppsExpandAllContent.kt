/*
 * Shows the header row for the blocked apps list: a bold label and an unfold icon, both chosen
 * from expandedState. The row only reads the state, and BlockedAppsItemSurface flips it when the
 * surrounding card is clicked. Reading value here makes this row recompose on each flip.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldLess
import androidx.compose.material.icons.filled.UnfoldMore

@Composable
fun BlockedAppsExpandAllContent(otherApps: List<Any>, colors: ColorScheme, expandedState: MutableState<Boolean>) {
    // SpaceBetween pushes the label to the start and the icon to the end of the padded width.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
    // Only the expand label takes otherApps.size as a format argument. An empty list still
    // formats it, with 0.
    val label = if (expandedState.value) stringResource(com.astra.distractionblocker.R.string.btn_collapse_all) else stringResource(com.astra.distractionblocker.R.string.btn_expand_all, otherApps.size)
    Text(label, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, fontSize = 15.sp, color = colors.onSurface)
    // The icon has a null content description, so accessibility services read only the label text.
    // UnfoldLess shows while expanded and UnfoldMore while collapsed.
    Icon(if (expandedState.value) Icons.Filled.UnfoldLess else Icons.Filled.UnfoldMore, null, tint = colors.onSurface, modifier = Modifier.size(24.dp)) }

}
