/*
 * Builds one page of a Compose overlay: a pill-shaped segment strip, the question title, a
 * reading-timer row with a progress bar, and a column of answer options. The constructor receives
 * plain values (`completed`, `selectedAnswer`, `pageOffset`) and shared state holders. `invoke`
 * reads them during composition. Reading `secondsLeft.intValue` subscribes the page to each
 * countdown tick, while a change in `completed` or `selectedAnswer` needs a new instance. Option
 * clicks go to `SegmentClickAction`, which receives the page offset, the option text,
 * `selectedIndex` and the four string holders.
 */
package overlay

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.getValue

import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Timer

/**
 * Renders one question with its reading timer and answer options. Options stay disabled until
 * `completed` is true. The highlighted option comes from `selectedAnswer`, not from any state held
 * here.
 */
internal class OverlayContent(
    private val colors: ColorScheme,
    private val question: LocalizedQuestion,
    private val completed: Boolean,
    private val segments: List<ConditionType>,
    private val selectedIndex: MutableIntState,
    private val secondsLeft: MutableIntState,
    private val selectedAnswer: String?,
    private val pageOffset: Int,
    private val firstState: MutableState<String?>,
    private val secondState: MutableState<String?>,
    private val thirdState: MutableState<String?>,
    private val fourthState: MutableState<String?>,
) {
    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * `OverlayContent(...)()`. Example for the bar's target: with `secondsLeft` at 3, the target
     * is (5 - 3) / 5 = 0.4, and at 0 it reaches 1f, the same as `completed`. The 950 ms tween lets
     * each one-second tick finish animating before the next one.
     */
    @Composable
    operator fun invoke() {
        // Fills up over the 5 second reading countdown
        val timerProgress by animateFloatAsState(
            targetValue = if (completed) 1f else (5 - secondsLeft.intValue) / 5f,
            animationSpec = tween(950, easing = LinearEasing),
            label = "timerProgress",
        )

        // Outer padding is 22 dp on the sides and 26 dp on top and bottom, and every child is
        // centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp, vertical = 26.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Surface(shape = CircleShape, color = colors.surfaceVariant) {
                // The same `selectedIndex` holder given to the option actions below is passed
                // here, so both parts share one state object.
                SegmentsContent(segments, colors, selectedIndex)
            }

            Spacer(Modifier.height(12.dp))
            Text(
                text = question.title,
                textAlign = TextAlign.Center,
                color = colors.onSurface,
                fontSize = 22.sp,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                lineHeight = 29.sp,
            )

            Spacer(Modifier.height(14.dp))
            // The fixed 44 dp height reserves the same space for the countdown and the completed
            // label, so the options below do not shift when `completed` flips.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // The icon switches from the timer to a check mark on completion. It has
                        // no content description because the text beside it says the same thing.
                        Icon(
                            imageVector = if (completed) Icons.Filled.Check else Icons.Filled.Timer,
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = if (completed) colors.onSurface else colors.onSurfaceVariant,
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = if (completed) {
                                stringResource(R.string.overlay_timer_completed)
                            } else {
                                // The remaining seconds are passed as the format argument of the
                                // reading string, so this label recomposes on every tick.
                                stringResource(R.string.overlay_timer_reading, secondsLeft.intValue)
                            },
                            style = MaterialTheme.typography.labelMedium,
                            color = if (completed) colors.onSurface else colors.onSurfaceVariant,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The lambda form of `progress` reads the animated value only when the
                    // indicator needs it. The bar spans 65 % of the box width.
                    LinearProgressIndicator(
                        progress = { timerProgress },
                        modifier = Modifier
                            .fillMaxWidth(0.65f)
                            .height(4.dp)
                            .clip(CircleShape),
                        color = colors.primary,
                        trackColor = colors.surfaceVariant,
                    )
                }
            }

            Spacer(Modifier.height(24.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Selection is matched by string equality with `selectedAnswer`, so two options
                // with identical text would both show as selected. They would also share the same
                // `remember` key for their action. The `remember` calls here are tied to each
                // option's position in the loop. If the list is reordered, the interaction source
                // stays with the position, while the keyed action is rebuilt for the new option.
                question.options.forEach { option ->
                    val isSelected = selectedAnswer == option
                    // There is no ripple, because the `clickable` below passes `indication =
                    // null`. Only the background colour change shows that an option is selected.
                    val source = remember { MutableInteractionSource() }
                    // Keyed only on pageOffset and option, so the four state holders and selectedIndex
                    // are captured when the action is first built for that pair. Passing new
                    // holders later does not rebuild it.
                    val action = remember(pageOffset, option) {
                        // Passed directly as `onClick`, so the constructed object is invoked as a
                        // no-argument function on each click.
                        SegmentClickAction(
                            pageOffset,
                            option,
                            selectedIndex,
                            firstState,
                            secondState,
                            thirdState,
                            fourthState
                        )
                    }
                    // Options only become clickable once the reading timer has completed
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 60.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(if (isSelected) colors.primary else colors.surfaceVariant)
                            .clickable(
                                interactionSource = source,
                                indication = null,
                                enabled = completed,
                                onClick = action,
                            )
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // The weight makes the text take the width left over, which keeps the
                            // check icon against the right edge. Unselected text is dimmed to 40 %
                            // alpha until `completed` is true, matching the disabled click.
                            Text(
                                text = option,
                                modifier = Modifier.weight(1f),
                                fontSize = 15.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                color = if (isSelected) colors.onPrimary else if (completed) colors.onSurface else colors.onSurface.copy(alpha = 0.4f),
                            )
                            // The check mark appears only on the selected option, drawn in
                            // `onPrimary` to contrast with the primary background.
                            if (isSelected) {
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                    tint = colors.onPrimary,
                                    modifier = Modifier.size(22.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
