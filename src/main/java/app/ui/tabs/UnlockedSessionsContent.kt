/*
 * Renders a plain Column of unlocked sessions, with dividers between the rows. Each row shows the
 * app icon, the name, a dot and a countdown, plus a button that passes that row's session to
 * onSessionClick. Nothing here is lazy, so every session is composed at once. The countdown is
 * computed from the clock when the row composes, and this code sets up no timer, so the text
 * changes only when the caller recomposes it.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppIconImage
import com.astra.distractionblocker.R
import com.evtelix.app.data.repository.UnlockedSession
import java.util.Locale

/**
 * Holds the colors, the sessions in display order and the click callback; calling the instance
 * renders them.
 */
class UnlockedSessionsContent(
    private val colorScheme: ColorScheme,
    private val sessions: List<UnlockedSession>,
    private val onSessionClick: (UnlockedSession) -> Unit
) {
    /**
     * The composable operator invoke lets a caller write UnlockedSessionsContent(...)() inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        Column {
            sessions.forEachIndexed { index: Int, session: UnlockedSession ->
                // Remaining unlock time shown as mm:ss
                val remaining = session.expiryTimestampMs - System.currentTimeMillis()
                // Expired sessions clamp to zero, and integer division drops leftover
                // milliseconds. A remaining time of 125,900 ms gives 125 s, that is 2 min and 5 s,
                // shown as "02:05". A remaining time of -3,000 ms gives "00:00".
                val totalSecs = remaining.coerceAtLeast(0L) / 1000
                // Minutes are not capped at 59: 3,725 s shows as "62:05", and %02d only pads, so
                // 6,000 s shows as "100:00".
                val mins = totalSecs / 60
                val secs = totalSecs % 60
                // Locale.US keeps the digits ASCII whatever the device locale is.
                val timeStr = String.format(Locale.US, "%02d:%02d", mins, secs)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this inner row the width left after the spacer and button,
                    // so a long name is cut with an ellipsis rather than pushing the button aside.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppIconImage(
                            packageName = session.packageName,
                            modifier = Modifier.size(42.dp)
                        )
                        Spacer(modifier = Modifier.width(14.dp))
                        // This second weight gives the text column whatever remains after the 42
                        // dp icon and the 14 dp gap.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = session.appName,
                                style = MaterialTheme.typography.titleMedium,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = colorScheme.onSurface,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(7.dp)
                                        .background(colorScheme.primary, CircleShape)
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = stringResource(R.string.tracker_time_remaining, timeStr),
                                    style = MaterialTheme.typography.bodyMedium,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = colorScheme.onSurface
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.width(10.dp))
                    // The click lambda captures this iteration's session, so each button reports
                    // its own row; the button's content comes from a shared lambda.
                    Button(
                        onClick = { onSessionClick.invoke(session) },
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorScheme.primary,
                            contentColor = colorScheme.onPrimary
                        ),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = AnalyticsTabLambdas.sessionButtonContent
                    )
                }
                // A divider follows every row but the last. With three sessions, rows 0 and 1 get
                // one; with one session there is none; an empty list draws only an empty Column.
                if (index < sessions.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        thickness = 0.5.dp,
                        color = colorScheme.surfaceVariant
                    )
                }
            }
        }
    }
}
