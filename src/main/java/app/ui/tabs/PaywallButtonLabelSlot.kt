/*
 * Fills a row with an 18dp lock icon, an 8dp gap and a bold 14sp label read from the
 * supporter_open_locker_btn string.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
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
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

/**
 * Declared on RowScope, so it can only be called inside a Row-based slot, such as a Material3
 * Button's content lambda, which lays the children out side by side.
 */
@Composable
fun RowScope.PaywallButtonLabelSlot() {
    Icon(Icons.Filled.Lock, null, Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(
        stringResource(R.string.supporter_open_locker_btn),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
