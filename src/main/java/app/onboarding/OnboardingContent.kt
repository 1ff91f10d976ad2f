/*
 * Draws a top bar for onboarding: a pill showing the step count on the left and, on the right,
 * either a skip text button or a fixed-width spacer. The row pushes its two children to opposite
 * edges, so the pill stays on the left whether or not the button shows. The step number is
 * pager.j() plus one against a fixed total of four. The skip button only forwards taps to the
 * caller's onClick, and the bar never changes the pager itself.
 */
package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import com.astra.distractionblocker.R



@Composable
fun OnboardingContent(colors: ColorScheme, pager: PagerState, onClick: () -> Unit) {
    // Full width, below the status bar.
    val modifier = Modifier.fillMaxWidth(1f).statusBarsPadding()
    // Padding follows the status bar inset in the modifier chain, so the 12dp vertical padding
    // starts below that inset instead of overlapping it.
    val paddedModifier = modifier.padding(horizontal = 20.dp, vertical = 12.dp)


    // Placed after the padding, this keeps the content area at least 48dp tall, not counting the
    // padding.
    val barModifier = paddedModifier.heightIn(min = 48.dp)

    Row(
        modifier =    barModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val totalPages = 4

        Surface(
            shape = CircleShape,
            color = colors.surface
        ) {
            // When j() returns 0, the format receives 1 and 4, and when j() returns 3, it receives
            // 4 and 4.
            Text(
                text = stringResource(R.string.onboarding_step_format, pager.j() + 1, totalPages),
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
        }

        // Skip appears only while j() is below 3 (totalPages - 1); at 3 or more,
        // a 48dp spacer is placed instead.
        if (pager.j() < totalPages - 1) {
            TextButton(onClick = onClick, contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp)) {
                Text(
                    text = stringResource(R.string.onboarding_skip),
                    color = colors.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        } else {
            Spacer(
                Modifier.width(48.dp)
            )
        }
    }
}
