package app.ui.tabs

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

/**
 * Inside of the today card: the detox time header, today's victories on a primary tile, and
 * today's closes beside the other log entries.
 */
@Composable
fun TodayCardContent(
    closedToday: Int,
    unlockedToday: Int,
    detoxTime: String
) {
    val colors = MaterialTheme.colorScheme
    Column {
        BentoCardContent(colors, detoxTime)()
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            shape = RoundedCornerShape(22.dp),
            color = colors.primary
        ) {
            VictoriesCard(colors, closedToday)
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            TodayStat(closedToday.toString(), stringResource(R.string.tag_closed), Modifier.weight(1f))
            TodayStat(unlockedToday.toString(), stringResource(R.string.tag_unlocked), Modifier.weight(1f))
        }
    }
}

/** Detox time in seconds as the app's short duration text. */
fun formatTimestamp(resources: Resources, seconds: Long): String = detoxTimeText(resources, seconds)
