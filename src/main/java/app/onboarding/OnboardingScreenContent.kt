package app.onboarding

import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.play_billing.m0_2
import com.google.android.gms.internal.play_billing.p3_2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

import layout.LayoutHelpers
import theme.ThemeColors
import app.ui.tabs.ClickAction

class OnboardingScreenContent(
    private val colorScheme: ColorScheme,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onFinish: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Runs the body unless the change flags in i (masked with 0xb) equal 2 and the composer
        // allows skipping; otherwise the whole group is skipped.
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1349187287,
                    i,
                    -1,
                    "com.evtelix.app.ui.onboarding.OnboardingScreen.<anonymous> (OnboardingScreen.kt:126)"
                )
            }
            val colorScheme = colorScheme
            // Relative luminance of the background; the active dot gets a border only on light backgrounds.
            val backgroundColor = colorScheme.background
            // The weights 0.2126, 0.7152 and 0.0722 add up to 1.0, so the sum runs from 0 to 1.
            // White gives 1.0 (light, so the border is drawn) and black gives 0.0 (dark, so there
            // is no border).
            val redPart = backgroundColor.red * 0.2126f
            val redGreenPart = backgroundColor.green * 0.7152f + redPart
            val isDarkBackground = backgroundColor.blue * 0.0722f + redGreenPart < 0.5f
            val start = Modifier.fillMaxWidth(1.0f).navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
            val finishAction = onFinish

            // Column holding the page dots and the navigation buttons
            composer.startReplaceableGroup(-483455358)
            val alignment: Arrangement.Vertical = Arrangement.Top
            val modifier = Alignment.Companion
            val alignment2: MeasurePolicy = LayoutHelpers.columnMeasurePolicy(modifier, alignment, composer, 0, -1323940314)
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val companion = nodeCompanion.Constructor
            val composed = LayoutKt.modifierMaterializerOf(start)
            // Fails right away if the composer's applier is of the wrong type, before any node is
            // created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The node is created on first insertion and reused on later recompositions, so the
            // layout keeps its identity.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(companion)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val setCompositeKeyHash = p3_2.p(nodeCompanion, columnUpdater, alignment2, columnUpdater, currentCompositionLocalMap)
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (columnUpdater.inserting || !m0_2.f(columnUpdater.rememberedValue(), currentCompositeKeyHash)) {
                p3_2.s(currentCompositeKeyHash, columnUpdater, currentCompositeKeyHash, setCompositeKeyHash)
            }
            p3_2.t(0, composed, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            // Row of page indicator dots
            val centerHorizontally: Alignment.Horizontal = modifier.CenterHorizontally
            val dotsModifier = Modifier.then(HorizontalAlignElement(centerHorizontally))
            val align: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(8.dp)
            val alignment3: Alignment.Vertical = modifier.CenterVertically
            composer.startReplaceableGroup(693286680)
            val alignment4: MeasurePolicy = RowKt.rowMeasurePolicy(align, alignment3, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion2 = nodeCompanion.Constructor
            val composed2 = LayoutKt.modifierMaterializerOf(dotsModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(companion2)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = p3_2.p(nodeCompanion, rowUpdater, alignment4, rowUpdater, currentCompositionLocalMap2)
            if (rowUpdater.inserting || !m0_2.f(rowUpdater.rememberedValue(), currentCompositeKeyHash2)) {
                p3_2.s(currentCompositeKeyHash2, rowUpdater, currentCompositeKeyHash2, setCompositeKeyHash2)
            }
            p3_2.t(0, composed2, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            composer.startReplaceableGroup(1594369449)
            var index = 0
            // There are four pages, indexed 0 to 3. This count has to stay in step with the
            // last-page check below (currentPage < 3).
            while (index < 4) {
                val z: Boolean = this.pagerState.currentPage == index
                // The active dot stretches from 8 dp to 24 dp and springs back when it loses
                // focus. Its height stays at 8 dp.
                val dotWidth: State<Dp> = AnimateAsStateKt.animateDpAsState(
                    if (z) 24.dp else 8.dp,
                    spring(stiffness = 400.0f),
                    "dotWidth",
                    composer,
                    432,
                    8
                )
                // The color changes over 300 ms between the accent color and surfaceVariant.
                val dotColor: State<Color> = SingleValueAnimationKt.animateColorAsState(
                    if (z) ThemeColors.accent else colorScheme.surfaceVariant,
                    tween(300),
                    "dotColor",
                    composer,
                    432,
                    8
                )
                var border: Modifier = Modifier
                val dotShape = CircleShape
                val dot = Modifier.height(8.dp).width(dotWidth.value).clip(dotShape).background(dotColor.value)
                // Only the active dot on a light background gets the thin border, drawn with the
                // same circle shape as the clip.
                if (z && !isDarkBackground) {
                    border = border.then(BorderModifierNodeElement(0.8.dp, SolidColor(Color(4292129056L)), dotShape))
                }
                val dotModifier = dot.then(border)
                // The interaction source is remembered, so every recomposition of this dot reuses
                // the same instance instead of creating a new one.
                composer.startReplaceableGroup(-1862114995)
                var mod = composer.rememberedValue()
                if (mod === Composer.Empty) {
                    mod = p3_2.o(composer)
                }
                val interactionSource = mod as MutableInteractionSource
                composer.endReplaceableGroup()
                // indication = null turns off the press feedback. The click handler receives this
                // dot's index.
                BoxKt.Box(
                    dotModifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = ClickAction(this.scope, this.pagerState, index)
                    ),
                    composer,
                    0
                )
                index += 1
            }
            // These ends close the loop group, the row groups and the row node in reverse order of
            // their starts. A mismatch here would break the composer's group nesting.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            p3_2.r(12.0f, Modifier, composer, 6)

            // Box holding the back and next/finish buttons
            val buttonsModifier = Modifier.fillMaxWidth(1.0f).heightIn(min = 48.dp)
            composer.startReplaceableGroup(733328855)
            val alignment5: MeasurePolicy = p3_2.f(Alignment.Companion, false, composer, 0, -1323940314)
            val currentCompositeKeyHash3: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion3 = nodeCompanion.Constructor
            val composed3 = LayoutKt.modifierMaterializerOf(buttonsModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(companion3)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            val setCompositeKeyHash3 = p3_2.p(nodeCompanion, boxUpdater, alignment5, boxUpdater, currentCompositionLocalMap3)
            if (boxUpdater.inserting || !m0_2.f(boxUpdater.rememberedValue(), currentCompositeKeyHash3)) {
                p3_2.s(currentCompositeKeyHash3, boxUpdater, currentCompositeKeyHash3, setCompositeKeyHash3)
            }
            p3_2.t(0, composed3, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val boxScope = BoxScopeInstance
            composer.startReplaceableGroup(481361238)
            // There is no back button on the first page, so it appears only from page 1 on.
            if (this.pagerState.currentPage > 0) {
                val f = RoundedCornerShape(16.dp)
                val buttonPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                // Back is pinned to the start edge and next/finish to the end edge of the same
                // Box, so the two never shift each other.
                val modifier2 = with(boxScope) { Modifier.align(Alignment.CenterStart) }
                ButtonKt.TextButton(
                    PagerStepAction(this.scope, this.pagerState, 1),
                    modifier2,
                    false,
                    f,
                    null,
                    null,
                    null,
                    buttonPadding,
                    null,
                    ComposableLambdaKt.composableLambda(composer, -1327598461, true, CommonLambdas(colorScheme)),
                    composer,
                    817889280,
                    372
                )
            }
            composer.endReplaceableGroup()
            // Pages 0 to 2 show the next button. Page 3, the last one, swaps it for the finish
            // button.
            if (this.pagerState.currentPage < 3) {
                composer.startReplaceableGroup(481362251)
                val colors: ButtonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(colorScheme.primary, colorScheme.onPrimary, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12, 12)
                val f2 = RoundedCornerShape(16.dp)
                val buttonPadding2 = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
                val modifier2 = with(boxScope) { Modifier.align(Alignment.CenterEnd) }
                ButtonKt.Button(PagerStepAction(this.scope, this.pagerState, 2), modifier2, false, f2, colors, null, null, buttonPadding2, null, ComposableSingletons.nextButtonContent, composer, 817889280, 356)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(481363714)
                val colors2: ButtonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(colorScheme.primary, colorScheme.onPrimary, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12, 12)
                val f3 = RoundedCornerShape(16.dp)
                val buttonPadding3 = PaddingValues(horizontal = 22.dp, vertical = 12.dp)
                val size = with(boxScope) { Modifier.align(Alignment.CenterEnd) }
                // Finish calls the onFinish captured above and does not move the pager.
                ButtonKt.Button(finishAction, size, false, f3, colors2, null, null, buttonPadding3, null, ComposableSingletons.finishButtonContent, composer, 817889280, 356)
                composer.endReplaceableGroup()
            }
            // This closes the box content group, the box node and the outer column groups and
            // node, mirroring the starts above in reverse order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Matches the traceEventStart at the top, and runs only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
