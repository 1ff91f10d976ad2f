/*
 * Draws the supporter pack badge as small, heavy, letter-spaced text on one line.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

@Composable
fun SupporterBadge() {
    // The text color is a fixed dark value that does not come from the color scheme. Wrapping is
    // off and maxLines is 1, so the badge stays on a single line.
    Text(
        text = stringResource(R.string.supporter_pack_badge),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = Color(0xFF241802),
        fontSize = 10.sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = 0.6.sp,
        softWrap = false,
        maxLines = 1,
    )
}
