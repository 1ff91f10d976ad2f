/*
 * Draws one row showing whether the engine is active: a round icon badge on the left and a title
 * with a description on the right. Every choice of icon, badge color, tint, string and text color
 * depends only on engineActive. When it is true the colors come from colorScheme, and when it is
 * false they come from inactiveColors.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ErrorOutline
import app.ui.theme.InactiveColors
import com.astra.distractionblocker.R

internal class EngineStatusContent(
    val engineActive: Boolean,
    val colorScheme: ColorScheme,
    val inactiveColors: InactiveColors
)  {

    @Composable
    fun invoke() {
        // The active state shows a check mark and the inactive state shows an error outline.
        val icon = if (engineActive) Icons.Filled.CheckCircle else Icons.Filled.ErrorOutline
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // background with CircleShape only draws the circle. The Box still measures as a 42dp
            // square.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(
                        color = if (engineActive) colorScheme.primary else inactiveColors.container,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription leaves the icon out of accessibility output, so the
                // title text alone announces the state.
                androidx.compose.material3.Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (engineActive) colorScheme.onPrimary else inactiveColors.content
                )
            }
            // Together with the 42dp badge, this fixes 58dp of the row before the text column. The
            // row's 20dp padding is added on each side.
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column whatever width the badge and spacer leave, so long
            // strings are cut with an ellipsis instead of overflowing the row.
            Column(modifier = Modifier.weight(1f)) {
                // The explicit fontSize and fontWeight override the values in titleMedium. The
                // style supplies only the remaining attributes.
                Text(
                    text = if (engineActive) {
                        stringResource(R.string.perm_engine_active)
                    } else {
                        stringResource(R.string.perm_engine_incomplete)
                    },
                    color = if (engineActive) colorScheme.onSurface else inactiveColors.content,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(3.dp))
                // maxLines = 2 with a 16sp lineHeight caps the description at about 32sp of text
                // height.
                Text(
                    text = if (engineActive) {
                        stringResource(R.string.perm_engine_active_desc)
                    } else {
                        stringResource(R.string.perm_engine_incomplete_desc)
                    },
                    color = if (engineActive) colorScheme.onSurfaceVariant else inactiveColors.contentVariant,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

}
