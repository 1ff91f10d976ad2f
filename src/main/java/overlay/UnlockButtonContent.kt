/*
 * Builds the content of the unlock button as a composable function object over RowScope: a label
 * chosen from the reading, selection and step state, followed by an unlock icon only when the
 * button is enabled. The state holders are read during composition, so the label follows
 * secondsLeft and stepIndex as they change.
 */
package overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen

// region Button Contents
class UnlockButtonContent(
    private val showActions: Boolean,
    private val selectedAnswer: String?,
    private val steps: List<*>,
    private val enabled: Boolean,
    private val colors: ColorScheme,
    private val secondsLeft: MutableIntState,
    private val stepIndex: MutableIntState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Conditions are checked in order. The reading countdown hides every other label, and
            // a missing answer then asks for a selection. The step test matches
            // StepOrSubmitAction, so "next" shows exactly where that action advances rather than
            // submits.
            val label = when {
                !showActions -> stringResource(R.string.overlay_btn_reading, secondsLeft.intValue)
                selectedAnswer == null -> stringResource(R.string.overlay_btn_select)
                stepIndex.intValue < steps.size - 1 -> stringResource(R.string.overlay_btn_next)
                else -> stringResource(R.string.overlay_btn_unlock)
            }
            // A disabled label is dimmed to onSurfaceVariant at 60% alpha. An enabled label uses
            // onPrimary, the same color as the icon tint.
            Text(
                text = label,
                color = if (enabled) colors.onPrimary else colors.onSurfaceVariant.copy(alpha = 0.6f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // The gap and the icon are both skipped when the button is disabled, so no empty space
            // trails the label.
            if (enabled) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = Icons.Filled.LockOpen,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.onPrimary
                )
            }
        }
    }
}
