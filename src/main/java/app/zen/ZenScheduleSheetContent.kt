/*
 * Builds the scrolling body of the zen schedule sheet: a header with a close button, optional
 * banners, a schedule toggle card, a row of day chips, a time card and a Save button. Caller-owned
 * state holders flow down into the child cards, which get the toggle, day-set and hour/minute
 * holders, while the day chips here write straight into selectedDayIndices. Save hands onSave,
 * onClose and those same holders to saveZenSchedule, so whatever the cards and chips last wrote is
 * what it receives. isPro and zenIsActive go to both cards and here jointly gate the chips and
 * Save.
 */
package app.zen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * Caller owns every state holder; this sheet writes the chosen days and times back into them. Day
 * chips and Save accept input only while isPro is true and zenIsActive is false.
 */
@Composable
internal fun ColumnScope.ZenScheduleSheetContent(
    isPro: Boolean,
    colors: ColorScheme,
    zenIsActive: Boolean,
    onSave: (ZenSchedule) -> Unit,
    onClose: () -> Unit,
    onUnlockPro: () -> Unit,
    scheduleEnabled: MutableState<Boolean>,
    scheduleDays: MutableState<Set<Int>>,
    dayOptions: List<Pair<Int, String>>,
    selectedDayIndices: MutableState<Set<Int>>,
    startHour: MutableIntState,
    startMinute: MutableIntState,
    endHour: MutableIntState,
    endMinute: MutableIntState,
) {
    // Horizontal padding sits outside the scroll, but the bottom padding follows verticalScroll
    // and so pads the scrolled content itself, leaving 36dp of space that scrolls along below the
    // Save button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 36.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Weight 1 gives the title and subtitle all the width left after the close button, so
            // long translated text wraps instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.zen_schedule_title),
                    color = colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    stringResource(R.string.zen_schedule_subtitle),
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The Pro banner appears only while the user is free; onUnlockPro is wired only
        // through it.
        if (!isPro) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = colors.surfaceVariant
            ) {
                ZenScheduleProRequiredBanner(colors, onUnlockPro)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Shown independently of the Pro banner, so a free user with zen running sees both banners
        // stacked, Pro first.
        if (zenIsActive) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.errorContainer
            ) {
                ZenScheduleFrozenBanner(colors)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = colors.surface
        ) {
            // The toggle card receives scheduleEnabled and scheduleDays; the day chips below edit
            // selectedDayIndices, a separate holder, and only that one is handed to the save step.
            ZenScheduleToggleCard(
                colors,
                isPro,
                zenIsActive,
                scheduleEnabled,
                scheduleDays
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            stringResource(R.string.zen_schedule_days_label),
            color = colors.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            style = MaterialTheme.typography.labelLarge
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // One chip per dayOptions pair: the Int is the value stored in selectedDayIndices, the
            // String is only the visible label. Weight and aspectRatio make every chip an
            // equal-width square, so with seven options each is a seventh of the row after six 6dp
            // gaps.
            for ((day, label) in dayOptions) {
                val selected = selectedDayIndices.value.contains(day)
                // Tapping a day chip adds it to or removes it from the selected days.
                val onDayClick = remember(selected, day) {
                    {
                        selectedDayIndices.value =
                            if (selected) selectedDayIndices.value - day else selectedDayIndices.value + day
                    }
                }
                // Unselected chips get an outlined border on the surface color; selected ones are
                // filled with primary and drop the border. Taps are ignored unless the user is Pro
                // and zen is not active.
                Surface(
                    modifier = Modifier.weight(1f).aspectRatio(1f)
                        .clickable(enabled = isPro && !zenIsActive, onClick = onDayClick),
                    shape = CircleShape,
                    color = if (selected) colors.primary else colors.surface,
                    border = if (!selected) ButtonDefaults.outlinedButtonBorder else null
                ) {
                    ZenDayChipLabel(selected, colors, label)
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            stringResource(R.string.zen_schedule_time_label),
            color = colors.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            style = MaterialTheme.typography.labelLarge
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = colors.surface
        ) {
            // Arguments are positional: the start holders come before the two flags and the end
            // holders after them, so this order must track the card's parameter list.
            ZenScheduleTimeCard(
                colors,
                startHour,
                startMinute,
                isPro,
                zenIsActive,
                endHour,
                endMinute,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Keyed only on the two callbacks; the state holders themselves, not their current values,
        // go to saveZenSchedule, so a tap passes whatever they hold at that moment rather than at
        // composition.
        val onSaveClick = remember(onSave, onClose) {
            {
                saveZenSchedule(
                    onSave,
                    onClose,
                    scheduleEnabled,
                    selectedDayIndices,
                    startHour,
                    startMinute,
                    endHour,
                    endMinute
                )
            }
        }
        // Same enable rule as the day chips, so nothing can be saved for a free user or
        // while zen runs.
        Button(
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth().height(54.dp),
            enabled = isPro && !zenIsActive,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.primary,
                contentColor = colors.onPrimary
            )
        ) { ZenScheduleSaveLabel() }
    }
}
