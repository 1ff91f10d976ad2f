package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** What a step of the pause asks: why, how the user feels, how long, and whether it fits the day's goals. */
enum class ConditionType { REASON, MOOD, TIME, GOAL }

/**
 * One bar per step. Finished steps and the current one ([selectedIndex]) are filled with the
 * primary colour, the steps ahead are dimmed.
 */
@Composable
fun SegmentsContent(segments: List<ConditionType>, colors: ColorScheme, selectedIndex: MutableIntState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        segments.indices.forEach { i ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp)
                    .clip(CircleShape)
                    .background(if (i <= selectedIndex.intValue) colors.primary else colors.outline.copy(alpha = 0.35f)),
            )
        }
    }
}

/**
 * Stores [option] as the answer of the current step: the step index plus [pageOffset] (the offset of
 * the first page shown) picks which of the four answers it fills.
 */
class SegmentClickAction(
    private val pageOffset: Int,
    private val option: String,
    private val selectedIndex: MutableIntState,
    private val firstState: MutableState<String?>,
    private val secondState: MutableState<String?>,
    private val thirdState: MutableState<String?>,
    private val fourthState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        when (selectedIndex.intValue + pageOffset) {
            0 -> firstState.value = option
            1 -> secondState.value = option
            2 -> thirdState.value = option
            3 -> fourthState.value = option
        }
    }
}
