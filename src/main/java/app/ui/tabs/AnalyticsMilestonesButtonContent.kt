/*
 * Draws the inside of the milestones button: an 18dp flag icon, an 8dp gap, then bold text from a
 * string resource filled with the reached count and the total milestone count. It emits sibling
 * elements with no layout of its own, so the enclosing container arranges them.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import com.astra.distractionblocker.R
import com.evtelix.app.ui.milestones.MilestonesData

@Composable
fun AnalyticsMilestonesButtonContent(milestoneCount: Int) {
    // A null contentDescription leaves the icon out of accessibility, so the text carries the
    // meaning.
    Icon(imageVector = Icons.Filled.Flag, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    // Arguments go in order, count then total, so 3 reached of 10 passes (3, 10).
    Text(
        text = stringResource(
            R.string.analytics_milestones_btn,
            milestoneCount,
            MilestonesData.allMilestones.size
        ),
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}
