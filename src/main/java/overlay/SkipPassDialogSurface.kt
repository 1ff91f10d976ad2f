/*
 * Lays out the skip-pass dialog body: a warning, a card with the pass balance, and a hold card
 * with a lock graphic, two status lines and either a hold button or, with no passes left, a refill
 * button. All state arrives as the caller's MutableState objects, and their values are read during
 * composition, so any change to them recomposes the dialog. The hold gesture is caught on the
 * whole hold card through HoldPressDetector, not on the button itself.
 */
package overlay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import java.util.Locale

/**
 * Holds no state of its own. The caller owns the hold progress, holding and unlocked flags, and
 * this surface only reads them. The one exception is passing the two flags on to
 * HoldPressDetector and HoldButtonContent. onConfirm is only reachable through the refill button
 * shown when no passes are left.
 */
@Composable
fun SkipPassDialogSurface(
    passesLeft: Int,
    colorScheme: ColorScheme,
    holdProgress: MutableFloatState,
    isHolding: MutableState<Boolean>,
    isUnlocked: MutableState<Boolean>,
    onConfirm: () -> Unit,
) {
    // Stacks the warning, balance card and hold card with 14 dp between each, centered
    // horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The warning always shows first, whatever the balance or hold state.
        Text(
            text = stringResource(R.string.pass_dialog_warning),
            style = MaterialTheme.typography.bodyMedium,
            color = colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = colorScheme.surfaceVariant,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
        ) {
            // passesLeft goes in unchanged as tokenCount, so a zero or negative count reaches the
            // balance row as is.
            PassBalanceRow(
                tokenCount = passesLeft,
                colorScheme = colorScheme,
            ).Content()
        }

        // The gesture block is keyed on passesLeft and isUnlocked.value, so it restarts whenever
        // either changes. That way HoldPressDetector always runs with the current count and
        // unlock state rather than the values from first composition.
        Surface(
            modifier = Modifier.fillMaxWidth().pointerInput(passesLeft, isUnlocked.value) { HoldPressDetector(passesLeft, isUnlocked, isHolding).run { invoke() } },
            shape = RoundedCornerShape(22.dp),
            color = colorScheme.surfaceVariant,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = if (isHolding.value) BorderStroke(1.5.dp, colorScheme.primary) else null,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The canvas gets the progress value, not the state, so each progress change
                // recomposes this call; highlighted follows the unlock flag rather than progress
                // reaching 1.
                DotMatrixLockCanvas(
                    progress = holdProgress.floatValue,
                    highlighted = isUnlocked.value,
                    modifier = Modifier.size(145.dp),
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Branch order sets priority: an empty balance wins over unlocked, and unlocked
                // wins over holding, so with passesLeft 0 and isUnlocked true the empty text still
                // shows.
                val statusText = when {
                    passesLeft <= 0 -> stringResource(R.string.pass_dialog_empty)
                    isUnlocked.value -> stringResource(R.string.pass_dialog_unlocked_status)
                    // Countdown example: progress 0.4 gives (1500 - 600) / 1000 = 0.9, shown as
                    // 0.9s; progress past 1 would go negative and is clamped to 0. Locale.US keeps
                    // the decimal separator a dot in any device locale.
                    isHolding.value -> {
                        // Seconds still to hold, out of a 1500 ms hold
                        val secondsRemaining = ((1500f - (holdProgress.floatValue * 1500f)) / 1000f).coerceAtLeast(0f)
                        "TIENI PREMUTO... %.1fs".format(Locale.US, secondsRemaining)
                    }
                    else -> stringResource(R.string.pass_dialog_hold_instruction)
                }
                // The primary status line, bold at 13 sp, carries the live countdown while
                // holding.
                Text(
                    text = statusText,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                    color = colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The second line repeats the branch order above, but while holding it shows a
                // fixed resource instead of the countdown; in the empty and unlocked states both
                // lines show the same text.
                Text(
                    text = when {
                        passesLeft <= 0 -> stringResource(R.string.pass_dialog_empty)
                        isUnlocked.value -> stringResource(R.string.pass_dialog_unlocked_status)
                        isHolding.value -> stringResource(R.string.pass_dialog_btn_holding)
                        else -> stringResource(R.string.pass_dialog_hold_instruction)
                    },
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    color = colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )

                Spacer(modifier = Modifier.height(14.dp))

                // A zero or negative balance replaces the hold button with the refill button; with
                // passes left, the button below has no click handler, because pressing is handled
                // by the card's pointerInput.
                if (passesLeft <= 0) {
                    // The button runs onConfirm directly on click, with no hold or confirmation
                    // step.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(16.dp),
                        contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorScheme.primary,
                            contentColor = colorScheme.onPrimary,
                        ),
                    ) {
                        RefillButtonContent(colors = colorScheme)
                    }
                } else {
                    // The circle fills with primary while holding or once unlocked, and gains a 1
                    // dp primary border only while holding, alongside the outer card's 1.5 dp
                    // border.
                    Surface(
                        shape = CircleShape,
                        color = if (isUnlocked.value || isHolding.value) colorScheme.primary else colorScheme.surface,
                        border = if (isHolding.value) BorderStroke(1.dp, colorScheme.primary) else null,
                    ) {
                        // The flags go in as MutableState objects, so HoldButtonContent reads
                        // their current values itself rather than a snapshot taken here.
                        HoldButtonContent(
                            colors = colorScheme,
                            unlocked = isUnlocked,
                            holding = isHolding,
                        )
                    }
                }
            }
        }
    }
}
