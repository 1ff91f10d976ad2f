/*
 * Draws the content of the hold-to-unlock pill and of the refill button. The pill reads two
 * MutableState flags that other code writes, so reading .value here makes it recompose whenever
 * either changes. The refill content has no state and always uses the same icon, text and colour.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import com.astra.distractionblocker.R

/** The hold pill's content: a lock that opens once unlocked, and what to do next. */
@Composable
fun HoldButtonContent(
    colors: ColorScheme,
    unlocked: MutableState<Boolean>,
    holding: MutableState<Boolean>,
) {
    // Holding or being unlocked switches the icon and text to onPrimary together, so one tint
    // keeps them matched. Otherwise both use onSurface.
    val filled = unlocked.value || holding.value
    val tint = if (filled) colors.onPrimary else colors.onSurface
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only unlocked opens the lock. Holding alone changes the tint but keeps the closed icon.
        Icon(
            imageVector = if (unlocked.value) Icons.Filled.LockOpen else Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = when {
                // Unlocked is checked before holding, so once unlocked the text shows the unlocked
                // status even if the finger is still down.
                unlocked.value -> stringResource(R.string.pass_dialog_unlocked_status)
                holding.value -> stringResource(R.string.pass_dialog_btn_holding)
                else -> stringResource(R.string.pass_dialog_hold_instruction)
            },
            color = tint,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/** The refill button's label, shown when no passes are left. */
@Composable
fun RefillButtonContent(colors: ColorScheme) {
    // Emits icon, spacer and text without a Row of its own, so their arrangement comes from the
    // container the caller puts them in.
    Icon(
        imageVector = Icons.Filled.ConfirmationNumber,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = colors.onPrimary,
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.overlay_buy_passes),
        color = colors.onPrimary,
        fontWeight = FontWeight.Bold,
    )
}
