/*
 * Draws the zen card and owns the flags and minute choice behind its three dialogs: manual start,
 * emergency cancel and schedule editing. These state objects are handed to ZenCardContent, which
 * can change them. Each dialog is composed after the card only while its flag is true. Dismiss
 * actions clear the matching flag, and confirm actions call the parent's callback first.
 */
package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.lazylist.ActionLambda
import app.zen.EmergencyCancelDialog
import app.zen.ManualZenDialog
import app.zen.ZenSchedule
import app.zen.ZenScheduleDialog
import app.zen.ZenState

@Composable
fun ZenCard(
    zenState: ZenState,
    zenSchedule: ZenSchedule,
    isPro: Boolean,
    passCount: Int,
    onStartManualZen: (Int) -> Unit,
    onSaveZenSchedule: (ZenSchedule) -> Unit,
    onEmergencyCancelZen: (() -> Unit, (String) -> Unit) -> Unit,
    onUnlockProClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    // Held with remember only, so these values reset when the card leaves composition or the
    // activity is recreated.
    val showZenDialog = remember { mutableStateOf(false) }
    // Minutes for a manual session, 25 until ZenCardContent writes another value.
    val zenSelectedMinutes = remember { mutableIntStateOf(25) }
    val showCancelConfirm = remember { mutableStateOf(false) }
    val showZenScheduleDialog = remember { mutableStateOf(false) }

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(26.dp),
        color = colorScheme.surface
    ) {
        ZenCardContent(
            zenState = zenState,
            colorScheme = colorScheme,
            showCancelConfirm = showCancelConfirm,
            selectedMinutes = zenSelectedMinutes,
            showZenDialog = showZenDialog,
            showScheduleDialog = showZenScheduleDialog
        )
    }

    if (showZenDialog.value) {
        // The dialog gets no minutes of its own. Confirm reads the shared value at click time, so
        // 25 is sent if nothing changed it, and then the dialog closes.
        ManualZenDialog(
            onConfirm = {
                onStartManualZen(zenSelectedMinutes.intValue)
                showZenDialog.value = false
            },
            onDismiss = { showZenDialog.value = false }
        )
    }

    if (showCancelConfirm.value) {
        // Uses passCount, not the selected minutes. The dialog closes only when
        // onEmergencyCancelZen calls the supplied callback; otherwise it stays open.
        EmergencyCancelDialog(
            passes = passCount,
            onConfirm = { ActionLambda(onEmergencyCancelZen, context, showCancelConfirm, 7)() },
            onDismiss = { showCancelConfirm.value = false }
        )
    }

    if (showZenScheduleDialog.value) {
        // onSave is forwarded as is and clears no flag here. Only onUnlockPro, after calling the
        // unlock callback, and onDismiss close this dialog.
        ZenScheduleDialog(
            schedule = zenSchedule,
            isPro = isPro,
            zenIsActive = zenState.isActive,
            onSave = onSaveZenSchedule,
            onUnlockPro = {
                onUnlockProClicked()
                showZenScheduleDialog.value = false
            },
            onDismiss = { showZenScheduleDialog.value = false }
        )
    }
}
