/*
 * Provides item composables for the analytics tab's lazy list: a spacer between cards, a heading
 * for the history section, and a card listing the apps unlocked right now. Each is an extension on
 * LazyItemScope, so it can only be called inside a lazy list item.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insights.InsightsState
import com.astra.distractionblocker.R
import com.evtelix.app.data.repository.UnlockedSession

/** The 14dp gap between analytics cards. */
@Composable
internal fun LazyItemScope.CardSpacer() {
    // Forwards its own item scope to a shared spacer instance instead of building a new spacer.
    AnalyticsTabSpacer.instance(this)
}

/** Title above the history card. */
@Composable
internal fun LazyItemScope.HistoryTitleItem(colorScheme: ColorScheme) {
    Spacer(modifier = Modifier.height(16.dp))
    // Together, the Spacer above and the 10dp bottom padding give the heading 16dp of space above
    // and 10dp below.
    Text(
        text = stringResource(R.string.activity_history_title),
        style = MaterialTheme.typography.labelLarge,
        color = colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.8.sp,
        modifier = Modifier.padding(start = 6.dp, bottom = 10.dp)
    )
}

/** The card of apps unlocked right now, each with its "lock now" button. */
@Composable
internal fun LazyItemScope.ActiveSessionsCard(
    colorScheme: ColorScheme,
    sessions: List<UnlockedSession>,
    onLockNow: (UnlockedSession) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
    ) {
        // UnlockedSessionsContent is built from the three arguments, and its result is invoked at
        // once inside the Surface's content.
        UnlockedSessionsContent(colorScheme, sessions, onLockNow)()
    }
}
