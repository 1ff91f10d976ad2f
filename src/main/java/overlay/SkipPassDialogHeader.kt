/*
 * Draws the pass dialog's title row, with an icon and bold title grouped on the left and a close
 * button pushed to the right by SpaceBetween. Both MutableState flags are read during composition.
 * So whenever holding or unlocked changes elsewhere, the row recomposes and the close button's
 * enabled state follows.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locker.SheetContentLambda
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ConfirmationNumber

/**
 * Like EmptyPassErrorText, the class is a composable function value. It owns no state of its own
 * and only reads the flags and callback it is given.
 */
class SkipPassDialogHeader(
    private val onClose: () -> Unit,
    private val colors: ColorScheme,
    private val holding: MutableState<Boolean>,
    private val unlocked: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The inner Row keeps the icon and title together at the start, so SpaceBetween in the
            // outer row only separates this group from the close button.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // contentDescription is null, so accessibility services skip the icon and rely on
                // the title text beside it.
                Icon(
                    imageVector = Icons.Filled.ConfirmationNumber,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colors.onSurface
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The typography comes from MaterialTheme while the color comes from the passed
                // scheme. The two can differ if that scheme is not the one the surrounding theme
                // provides.
                Text(
                    text = stringResource(R.string.pass_dialog_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            }
            // Disabled while holding or unlocked is true, so onClose cannot fire in either
            // state.
            IconButton(
                onClick = onClose,
                enabled = !holding.value && !unlocked.value,
                content = { SheetContentLambda(
                    kind = 4,
                    colorScheme = colors
                )() }
            )
        }
    }
}
