package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Confirms the use of a pass by press-and-hold: holding the pad for 1.5 s unlocks, and shortly
 * after [onConfirm] runs. With no passes left the pad offers the refill button ([onBuyTokens])
 * instead. The dialog cannot be dismissed while holding or once unlocked.
 */
@Composable
fun SkipConfirmDialog(
    skipCount: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onBuyTokens: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val holdProgress = remember { mutableFloatStateOf(0f) }
    val isHolding = remember { mutableStateOf(false) }
    val isUnlocked = remember { mutableStateOf(false) }

    // Restarts on every press and release: a press fills the progress, a release before the end
    // empties it again.
    LaunchedEffect(isHolding.value) {
        runProgressTimer(isHolding, isUnlocked, holdProgress)
    }
    LaunchedEffect(isUnlocked.value) {
        autoDismissSkipPass(isUnlocked, onConfirm)
    }

    val locked = isHolding.value || isUnlocked.value
    Dialog(onDismissRequest = { if (!locked) onDismiss() }) {
        Surface(
            shape = RoundedCornerShape(28.dp),
            color = colors.surface,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                SkipPassDialogHeader(onDismiss, colors, isHolding, isUnlocked)()
                SkipPassDialogSurface(
                    passesLeft = skipCount,
                    colorScheme = colors,
                    holdProgress = holdProgress,
                    isHolding = isHolding,
                    isUnlocked = isUnlocked,
                    onConfirm = onBuyTokens,
                )
            }
        }
    }
}
