/*
 * Draws the focus-session card: a header row with a timer badge, the title and a status pill, then
 * a body chosen by zenState.isActive. The composable keeps no state of its own. It reads zenState
 * and reports user choices only by writing to the MutableState objects the caller passes in. The
 * caller watches showCancelConfirm, showZenDialog and showScheduleDialog to open its dialogs, and
 * reads selectedMinutes for the chosen length.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.zen.ZenState
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer

@Composable
fun ZenCardContent(
    zenState: ZenState,
    colorScheme: ColorScheme,
    showCancelConfirm: MutableState<Boolean>,
    selectedMinutes: MutableIntState,
    showZenDialog: MutableState<Boolean>,
    showScheduleDialog: MutableState<Boolean>
) {
    // Every color choice below switches on this one flag: the error palette while a session runs,
    // the primary palette otherwise.
    val isActive = zenState.isActive
    // Only tints the timer icon, pairing onError with the error badge and onPrimary with the
    // primary badge so the icon keeps contrast against the circle.
    val titleColor = if (isActive) colorScheme.onError else colorScheme.onPrimary
    // Used as the background of the status pill in the header, not for any text.
    val descriptionColor = if (isActive) colorScheme.errorContainer else colorScheme.surfaceVariant
    
    Column(Modifier.padding(20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) gives this group at most the width left after the
            // unweighted spacer and pill are measured. A long title then ellipsizes instead of
            // pushing the pill off the card, while a short title keeps its natural width.
            Row(Modifier.weight(1f, false), verticalAlignment = Alignment.CenterVertically) {
                // A 38dp circle holding a 20dp icon leaves 9dp of background on each side.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(if (isActive) colorScheme.error else colorScheme.primary),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Timer,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = titleColor
                    )
                }
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.zen_title),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = colorScheme.onSurface
                )
            }
            Spacer(Modifier.width(8.dp))
            Surface(
                color = descriptionColor,
                shape = CircleShape
            ) {
                // ZenStatusText returns a value that is invoked here, so whatever it draws renders
                // inside the pill Surface.
                ZenStatusText(zenState, colorScheme)()
            }
        }
        Spacer(Modifier.height(10.dp))
        // An active session shows the remaining time and one full-width button that raises
        // showCancelConfirm. Otherwise the card shows the preset lengths.
        if (isActive) {
            // zen_time_remaining is a format string, and formattedRemainingTime fills its
            // argument; the error color matches the active palette.
            Text(
                text = stringResource(R.string.zen_time_remaining, zenState.formattedRemainingTime),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = colorScheme.error
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.zen_subtitle),
                style = MaterialTheme.typography.bodySmall,
                color = colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.height(14.dp))
            // remember keeps one click lambda across recompositions. The lambda captures the
            // showCancelConfirm object, so every click writes to that same state.
            Button(
                onClick = remember { { showCancelConfirm.value = true } },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorScheme.error, contentColor = colorScheme.onError)
            ) { ZenActiveButtonLabel() }
        } else {
            Text(
                text = stringResource(R.string.zen_subtitle),
                style = MaterialTheme.typography.bodySmall,
                color = colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.height(14.dp))
            // Each button has weight 1f, so the three split the width left after two 8dp gaps
            // equally. For example, a 316dp row gives each button 100dp, and zero horizontal
            // content padding lets the label use all of it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One quick-start button per session length in minutes
                listOf(25, 50, 90).forEach { minutes ->
                    Button(
                        onClick = remember(minutes) {
                            {
                                // The lambda is remembered per minutes key. selectedMinutes is
                                // written before showZenDialog in the same click, so by the time
                                // the caller shows the dialog the chosen length is already set,
                                // for example 50 for the middle button.
                                selectedMinutes.value = minutes
                                showZenDialog.value = true
                            }
                        },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(14.dp),
                        contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colorScheme.primary, contentColor = colorScheme.onPrimary)
                    ) { MinutesButtonLabel(minutes) }
                }
            }
            // Scheduling is offered only in the idle branch; the active branch has no equivalent
            // button.
            Spacer(Modifier.height(10.dp))
            // Sets showScheduleDialog to true. The caller decides what happens next.
            OutlinedButton(
                onClick = remember { { showScheduleDialog.value = true } },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                border = BorderStroke(1.dp, colorScheme.outline.copy(alpha = 0.6f)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colorScheme.onSurface)
            ) { ScheduleButtonContent(colorScheme) }
        }
    }
}
