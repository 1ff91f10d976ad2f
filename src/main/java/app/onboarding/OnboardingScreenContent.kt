/*
 * Draws the bottom bar of a four-page onboarding pager: a row of page dots above a row with back
 * and next/finish buttons. Everything is read from the PagerState passed in, so each recomposition
 * after a page change decides again which dot is wide, whether back shows, and whether the right
 * button steps or finishes. Dot and step taps go to ClickAction and PagerStepAction with the
 * shared scope and pager state, while only the finish button calls onFinish. The background
 * luminance is computed once per composition and decides whether the active dot gets an outline.
 */
package app.onboarding

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import theme.ThemeColors
import app.ui.tabs.ClickAction

class OnboardingScreenContent(
    private val colorScheme: ColorScheme,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onFinish: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Relative luminance of the background; the active dot gets a border only on light backgrounds.
            val backgroundColor = colorScheme.background
            val redPart = backgroundColor.red * 0.2126f
            val redGreenPart = backgroundColor.green * 0.7152f + redPart
            // The weights are the Rec. 709 luma coefficients, applied straight to the color's
            // channel values. A white background gives 1.0, not below 0.5, so it counts as light
            // and gets the border, and pure black gives 0 and counts as dark. Mid grey at 0.5 per
            // channel lands exactly on 0.5 and is therefore treated as light.
            val isDarkBackground = backgroundColor.blue * 0.0722f + redGreenPart < 0.5f
            // The bar fills the width and is inset by the navigation bar before the inner padding
            // is added, so its content sits above the system bar.
            val barModifier = Modifier.fillMaxWidth(1.0f).navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)

            // Column holding the page dots and the navigation buttons
            Column(barModifier, verticalArrangement = Arrangement.Top) {

            // Row of page indicator dots
            val dotsModifier = Modifier.align(Alignment.CenterHorizontally)
            Row(dotsModifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            var index = 0
            // The page count of four is fixed here, and so is the last index 3 in the button check
            // below, so the two have to be changed together.
            while (index < 4) {
                val isCurrent: Boolean = this@OnboardingScreenContent.pagerState.currentPage == index
                // Because the loop always runs four times in the same order, each iteration's
                // animation state stays tied to the same dot across recompositions. The width
                // springs between 8 and 24 dp, so the current page shows as a pill.
                val dotWidth by animateDpAsState(if (isCurrent) 24.dp else 8.dp, spring(stiffness = 400.0f), label = "dotWidth")
                val dotColor by animateColorAsState(
                    if (isCurrent) ThemeColors.accent else colorScheme.surfaceVariant,
                    tween(300),
                    label = "dotColor"
                )
                var border: Modifier = Modifier
                val dotShape = CircleShape
                // Clip comes before background so the fill takes the circle shape, and at 24 by 8
                // dp that clip yields a pill.
                val dot = Modifier.height(8.dp).width(dotWidth).clip(dotShape).background(dotColor)
                if (isCurrent && !isDarkBackground) {
                    border = border.border(0.8.dp, SolidColor(Color(4292129056L)), dotShape)
                }
                // The border stays the empty Modifier for every dot except the current one on a
                // light background.
                val dotModifier = dot.then(border)
                // With indication = null below, taps on a dot show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    dotModifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = ClickAction(this@OnboardingScreenContent.scope, this@OnboardingScreenContent.pagerState, index)
                    )
                )
                index += 1
            }
            }
            Spacer(Modifier.height(12.dp))

            // Box holding the back and next/finish buttons
            val buttonsModifier = Modifier.fillMaxWidth(1.0f).heightIn(min = 48.dp)
            // Both buttons are aligned to opposite edges of one Box, so hiding back on the first
            // page leaves the right button where it is, and heightIn keeps the row at least 48 dp
            // tall.
            Box(buttonsModifier) {
            if (this@OnboardingScreenContent.pagerState.currentPage > 0) {
                val backShape = RoundedCornerShape(16.dp)
                val backPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                val backModifier = Modifier.align(Alignment.CenterStart)
                TextButton(
                    PagerStepAction(this@OnboardingScreenContent.scope, this@OnboardingScreenContent.pagerState, 1),
                    backModifier,
                    shape = backShape,
                    contentPadding = backPadding,
                ) { BackButtonText(colorScheme)(this) }
            }
            // Pages 0 to 2 get the next button and page 3 gets the finish button, so only one
            // right-hand button is ever composed.
            if (this@OnboardingScreenContent.pagerState.currentPage < 3) {
                val nextColors = ButtonDefaults.buttonColors(containerColor = colorScheme.primary, contentColor = colorScheme.onPrimary)
                val nextShape = RoundedCornerShape(16.dp)
                val nextPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
                val nextModifier = Modifier.align(Alignment.CenterEnd)
                Button(PagerStepAction(this@OnboardingScreenContent.scope, this@OnboardingScreenContent.pagerState, 2), nextModifier, shape = nextShape, colors = nextColors, contentPadding = nextPadding, content = NextButtonLambda)
            } else {
                val finishColors = ButtonDefaults.buttonColors(containerColor = colorScheme.primary, contentColor = colorScheme.onPrimary)
                val finishShape = RoundedCornerShape(16.dp)
                val finishPadding = PaddingValues(horizontal = 22.dp, vertical = 12.dp)
                val finishModifier = Modifier.align(Alignment.CenterEnd)
                // Finish calls the onFinish passed in and does not move the pager.
                Button(onFinish, finishModifier, shape = finishShape, colors = finishColors, contentPadding = finishPadding, content = StartButtonLambda.instance)
            }
            }
            }
    }
}
