package app.zen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Schedule editor. Free users see the Pro banner and cannot edit; while zen is running the sheet
 * is frozen. The edits live here until Save hands them to onSave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenScheduleDialog(
    schedule: ZenSchedule,
    isPro: Boolean,
    zenIsActive: Boolean,
    onSave: (ZenSchedule) -> Unit,
    onUnlockPro: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val enabled = remember { mutableStateOf(schedule.enabled) }
    val days = remember { mutableStateOf(schedule.daysOfWeek.filterIsInstance<Int>().toSet()) }
    val startHour = remember { mutableIntStateOf(schedule.startHour) }
    val startMinute = remember { mutableIntStateOf(schedule.startMinute) }
    val endHour = remember { mutableIntStateOf(schedule.endHour) }
    val endMinute = remember { mutableIntStateOf(schedule.endMinute) }
    // Monday first, as Calendar day numbers with the locale's short names.
    val dayOptions = remember {
        val names = DateFormatSymbols.getInstance().shortWeekdays
        listOf(
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
        ).map { it to names[it].take(2) }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = colors.background,
    ) {
        ZenScheduleSheetContent(
            isPro = isPro,
            colors = colors,
            zenIsActive = zenIsActive,
            onSave = onSave,
            onClose = onDismiss,
            onUnlockPro = onUnlockPro,
            scheduleEnabled = enabled,
            scheduleDays = days,
            dayOptions = dayOptions,
            selectedDayIndices = days,
            startHour = startHour,
            startMinute = startMinute,
            endHour = endHour,
            endMinute = endMinute,
        )
    }
}

/** The on/off switch of the schedule. */
@Composable
internal fun ZenScheduleToggleCard(
    colors: ColorScheme,
    enabled: Boolean,
    readOnly: Boolean,
    checkedState: MutableState<Boolean>,
    selectedItems: MutableState<Set<Int>>,
) {
    ScheduleSwitchRow(colors, enabled, readOnly, checkedState, selectedItems)()
}

/** The short day name inside a day chip. */
@Composable
internal fun ZenDayChipLabel(selected: Boolean, colors: ColorScheme, label: String) {
    ZenSheetLabel(selected, colors, label)
}

@Composable
internal fun RowScope.ZenScheduleSaveLabel() {
    SaveButtonLabelLambda.SaveLabel(this)
}

/** Shown while zen runs: the schedule cannot change until it ends. */
@Composable
internal fun ZenScheduleFrozenBanner(colors: ColorScheme) {
    ZenScheduleFrozenContent(colors)
}

/** Shown to free users: scheduling needs Pro. */
@Composable
internal fun ZenScheduleProRequiredBanner(colors: ColorScheme, onUnlockPro: () -> Unit) {
    ZenScheduleProRequiredContent(colors, onUnlockPro)
}

/** Hands the edited schedule to onSave, then closes the sheet. */
internal fun saveZenSchedule(
    onSave: (ZenSchedule) -> Unit,
    onClose: () -> Unit,
    enabled: MutableState<Boolean>,
    days: MutableState<Set<Int>>,
    startHour: MutableIntState,
    startMinute: MutableIntState,
    endHour: MutableIntState,
    endMinute: MutableIntState,
) {
    ScheduleConfirmAction(onSave, onClose, enabled, days, startHour, startMinute, endHour, endMinute)()
}
