/*
 * Builds the home tab's scrollable list from the profile totals, today's usage logs, Zen state and
 * the current permission status, passing all of it to HomeCardsContent, whose result is run
 * against the LazyColumn's scope to emit the cards. Today's logs are split into closed and
 * unlocked counts, using local midnight as the cut-off. Accessibility and overlay permission flags
 * live in remembered state and are re-read on every ON_RESUME, so granting them in system settings
 * shows up on return. TodayCard and TodayStat draw the daily summary, and the two helpers at the
 * end supply the cut-off time and the close test.
 */
package app.ui.tabs

import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.zen.ZenSchedule
import app.zen.ZenState
import app.locker.LockerPalette
import app.permissions.isPermissionGranted
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.UserProfile
import java.time.LocalDate
import java.time.ZoneId

@Composable
fun HomeTab(
    profile: UserProfile?,
    usageLogs: List<AppUsageLog>,
    zenState: ZenState,
    zenSchedule: ZenSchedule,
    isPro: Boolean,
    palette: LockerPalette,
    onStartManualZen: (Int) -> Unit,
    onSaveZenSchedule: (ZenSchedule) -> Unit,
    onEmergencyCancelZen: (() -> Unit, (String) -> Unit) -> Unit,
    onUnlockProClicked: () -> Unit,
    onOpenPermissions: () -> Unit
) {
    val context = LocalContext.current
    // Recalculated when new logs arrive or, on the next recomposition, when the date has changed.
    val todayStartMillis = remember(usageLogs, LocalDate.now()) {
        // Start of the current day in the device's default zone, in epoch milliseconds, used as
        // the lower bound for both daily counts.
        LocalDate.now().toEpochMillis()
    }
    // A missing profile shows zero totals rather than hiding the cards.
    val preventedCount = profile?.totalAppOpensPrevented ?: 0
    val detoxSeconds = profile?.totalDetoxSeconds ?: 0L
    // Read once when first composed, then kept current only by the resume observer below.
    val accessibilityEnabled = remember { mutableStateOf(isPermissionGranted(context)) }
    val overlayGranted = remember {
        mutableStateOf(
            try {
                // Any exception from the overlay check is treated as permission not granted.
                Settings.canDrawOverlays(context)
            } catch (_: Exception) {
                false
            }
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer, and onDispose removes
    // the old one so it stops writing to this state.
    DisposableEffect(lifecycleOwner) {
        // Re-check permissions when the screen comes back to the foreground
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                accessibilityEnabled.value = isPermissionGranted(context)
                overlayGranted.value = try { Settings.canDrawOverlays(context) } catch (_: Exception) { false }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Together with unlockedToday, this splits every log at or after todayStartMillis into exactly
    // one of the two counts. For example, five logs today with two CLOSE_APP reasons give
    // closedToday 2 and unlockedToday 3, and older logs count in neither.
    val closedToday = remember(usageLogs, todayStartMillis) {
        usageLogs.count { it.timestamp >= todayStartMillis && isAppCloseLog(it) }
    }
    val unlockedToday = remember(usageLogs, todayStartMillis) {
        usageLogs.count { it.timestamp >= todayStartMillis && !isAppCloseLog(it) }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentPadding = PaddingValues(top = 10.dp, bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Arguments are positional, so their order must match HomeCardsContent's parameters.
        // unlockedToday and closedToday are both Int and sit apart, so swapping them would still
        // compile.
        HomeCardsContent(
            preventedCount,
            detoxSeconds,
            unlockedToday,
            palette,
            closedToday,
            context,
            zenState,
            zenSchedule,
            isPro,
            profile,
            onStartManualZen,
            onSaveZenSchedule,
            onEmergencyCancelZen,
            onUnlockProClicked,
            accessibilityEnabled,
            overlayGranted,
            onOpenPermissions
        ).invoke(this)
    }
}



/**
 * Card-shaped surface with 26dp corners that hosts TodayCardContent with the day's counts and the
 * detox time already formatted as text.
 */
@Composable
fun TodayCard(
    closedToday: Int,
    unlockedToday: Int,
    detoxTime: String
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(26.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        TodayCardContent(
            closedToday,
            unlockedToday,
            detoxTime
        )
    }
}

/**
 * Modifier has no default, so each caller decides the stat's width, for example its share of a
 * row.
 */
@Composable
fun TodayStat(
    value: String,
    label: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is kept to one line and truncated with an ellipsis, while the label below may
        // wrap to two lines.
        Text(
            value,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * On a day whose midnight falls in a daylight-saving gap, atStartOfDay returns the earliest valid
 * time of that day instead.
 */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault())
    .toInstant()
    .toEpochMilli()

/**
 * Both reason strings count as a close. Any other reason, including null, counts in
 * unlockedToday.
 */
fun isAppCloseLog(applicationLock: AppUsageLog): Boolean = applicationLock.reason == "CHIUDI_APP" || applicationLock.reason == "CLOSE_APP"
