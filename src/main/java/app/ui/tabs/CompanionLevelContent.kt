package app.ui.tabs

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.getSp
import kotlin.jvm.internal.Lambda

import app.locker.LockerPalette
import app.shape.RoundedCornerShapes
import app.ui.actions.ClickAction
import app.ui.companion.CompanionCanvas
import app.ui.companion.DetoxStats
import app.ui.companion.FloatValueSupplier
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies
import app.icons.AppIcons
import app.layout.Arrangements
import app.ui.layout.BoxPolicies
import app.ui.layout.RowScopeImpl
import app.ui.layout.rowMeasurePolicy
import app.ui.widgets.ComposeHelpers
import app.util.ArrayUtils

import com.astra.distractionblocker.R
import com.google.android.gms.internal.play_billing.g1_2
import com.google.android.gms.internal.play_billing.m0_2
import com.google.android.gms.internal.play_billing.p3_2
import com.google.android.gms.internal.play_billing.r2_2

/**
 * Companion card of the analytics tab: milestone header with the current level, the companion
 * with its progress towards the next stage, and a button below.
 */
class CompanionLevelContent(
    val xp: Int,
    val level: Int,
    actionIndex: Int,
    val points: Long,
    val colorScheme: ColorScheme,
    val pressedState: MutableState<Int>,
    val companion: LockerPalette,
    val stage: DetoxStats,
    val showDot: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Handed to the button content at the end of the body.
     */
    val actionIndex: Int = actionIndex

    /**
     * Composable body. changed carries the caller's change bits for this invocation.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The whole body is skipped when the composer allows skipping and the changed bits report
        // no parameter change. Everything below runs only on insertion or when something differs.
        if ((changed and 0b1011) == 0b10 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1561223414,
                    changed,
                    -1,
                    "com.evtelix.app.ui.main.tabs.AnalyticsTab.<anonymous>.<anonymous>.<anonymous> (AnalyticsTab.kt:320)"
                )
            }
            val modifier_ = Modifier.Companion
            val columnMod = b_2.n(modifier_, Dp(22f))
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ComposeHelpers.columnMeasurePolicy(
                Alignment.Companion,
                Arrangements.top,
                composer,
                0,
                -1323940314
            )
            val localMap = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val ctorFn = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer = modifierMaterializerOf(columnMod)
            // Creating a node needs a UI applier. Any other applier aborts through invalidApplier.
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting. On recomposition the existing
            // node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(ctorFn)
            } else {
                composer.useNode()
            }
            val composer_ = Updater.constructor_impl(composer)
            val composition = p3_2.p(
                ComposeUiNode.Companion,
                composer_,
                columnMeasurePolicy,
                composer_,
                localCompositionLocalMap
            )
            // The update runs only while inserting or when the remembered value no longer matches
            // the current composite key hash, so a reused node is not rewritten on every pass.
            if (composer_.getInserting() || !m0_2.f(
                    composer_.rememberedValue(),
                    localMap
                )
            ) {
                p3_2.s(localMap, composer_, localMap, composition)
            }
            p3_2.t(
                0,
                modifierMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val layoutMod = androidx.compose.foundation.layout.e_2.d(modifier_, 1.0f)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(
                Arrangements.center,
                Alignment.Companion.getCenterVertically(),
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap_ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap_ = composer.getCurrentCompositionLocalMap()
            val ctorFn_ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer_ = modifierMaterializerOf(layoutMod)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn_)
            } else {
                composer.useNode()
            }
            val composer_2 = Updater.constructor_impl(composer)
            val composition_ = p3_2.p(
                ComposeUiNode.Companion,
                composer_2,
                rowPolicy,
                composer_2,
                localCompositionLocalMap_
            )
            if (composer_2.getInserting() || !m0_2.f(
                    composer_2.rememberedValue(),
                    localMap_
                )
            ) {
                p3_2.s(localMap_, composer_2, localMap_, composition_)
            }
            p3_2.t(
                0,
                modifierMaterializer_,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // Weight with fill set to true makes this row take all the width left over after the
            // level pill, which pushes the pill to the end of the header.
            val rowMod = RowScopeImpl.instance.weight(modifier_, 1.0f, true)
            composer.startReplaceableGroup(693286680)
            val rowArrangement = rowMeasurePolicy(
                Arrangements.start,
                Alignment.Companion.getCenterVertically(),
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap__ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap__ = composer.getCurrentCompositionLocalMap()
            val ctorFn__ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer__ = modifierMaterializerOf(rowMod)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn__)
            } else {
                composer.useNode()
            }
            val composer__ = Updater.constructor_impl(composer)
            val composition__ = p3_2.p(
                ComposeUiNode.Companion,
                composer__,
                rowArrangement,
                composer__,
                localCompositionLocalMap__
            )
            if (composer__.getInserting() || !m0_2.f(
                    composer__.rememberedValue(),
                    localMap__
                )
            ) {
                p3_2.s(localMap__, composer__, localMap__, composition__)
            }
            p3_2.t(
                0,
                modifierMaterializer__,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val boxOuterMod = androidx.compose.foundation.layout.e_2.n(modifier_, Dp(38f))
            val boxMod = androidx.compose.foundation.a_2.d(
                boxOuterMod.clip(
                    RoundedCornerShapes.DEFAULT
                ),
                colorScheme.getPrimary_0d7_KjU()
            )
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(
                Alignment.Companion.getCenter(),
                false,
                composer,
                6
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap___ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap___ = composer.getCurrentCompositionLocalMap()
            val ctorFn___ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer___ = modifierMaterializerOf(boxMod)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn___)
            } else {
                composer.useNode()
            }
            val composer____ = Updater.constructor_impl(composer)
            val composition___ = p3_2.p(
                ComposeUiNode.Companion,
                composer____,
                boxMeasurePolicy,
                composer____,
                localCompositionLocalMap___
            )
            if (composer____.getInserting() || !m0_2.f(
                    composer____.rememberedValue(),
                    localMap___
                )
            ) {
                p3_2.s(localMap___, composer____, localMap___, composition___)
            }
            p3_2.t(
                0,
                modifierMaterializer___,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val iconMod = androidx.compose.foundation.layout.e_2.n(modifier_, Dp(20f))
            IconKt.Icon_ww6aTOc(
                AppIcons.milestones,
                null,
                iconMod,
                colorScheme.getOnPrimary_0d7_KjU(),
                composer,
                438,
                0
            )
            ComposeHelpers.endRow(composer)
            ComposeHelpers.spacer(12.0f, modifier_, composer, 6)
            val textId = R.string.bento_milestones_title
            val stringRes = stringResource(textId, composer, 6)
            val typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`)
            val textStyle = typography.getLabelLarge()
            val textColor = colorScheme.getOnSurfaceVariant_0d7_KjU()
            val fontSize = getSp(12)
            val fontWeight = FontWeight.Companion.getBold()
            val letterSpacing = getSp(0.8)
            val lineHeight = 0L
            val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
            val softWrap = false
            val maxLines = 1
            val minLines = 0
            // Weight without fill lets the title give up space to the optional dot. A single
            // unwrapped line, cut with an ellipsis, keeps the header at one line of height.
            TextKt.Text__4IGK_g(
                stringRes,
                RowScopeImpl.instance.weight(modifier_, 1.0f, false),
                textColor,
                fontSize,
                null,
                fontWeight,
                null,
                letterSpacing,
                null,
                null,
                lineHeight,
                ellipsis,
                softWrap,
                maxLines,
                minLines,
                null,
                textStyle,
                composer,
                12782592,
                3120,
                55120
            )
            composer.startReplaceableGroup(536565255)
            // The optional dot sits in its own replaceable group. Toggling showDot then adds or
            // removes only this group, and the slots of the following siblings stay where they
            // are.
            if (showDot) {
                ComposeHelpers.spacer(8.0f, modifier_, composer, 6)
                SurfaceKt.Surface_T9BRK9s(
                    androidx.compose.foundation.layout.e_2.n(
                        modifier_,
                        Dp(24f)
                    ),
                    RoundedCornerShapes.DEFAULT,
                    Color(4294948685),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    AnalyticsTabLambdas.dotPlaceholder,
                    composer,
                    12583302,
                    120
                )
            }
            // Closes the showDot group and then the weighted header row, innermost first. Each
            // start call above needs its matching end in reverse order, or the composer meets
            // mismatched groups.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val mod_ = androidx.compose.foundation.layout.e_2.q(modifier_, Dp(12f))
            b_2.c(mod_, composer, 6)
            val pillMod = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.e_2.n(
                    modifier_,
                    Dp(42f)
                ).clip(
                    RoundedCornerShapes.DEFAULT
                ),
                colorScheme.getPrimary_0d7_KjU()
            )
            composer.startReplaceableGroup(733328855)
            val pillBoxPolicy = BoxPolicies.boxMeasurePolicy(
                Alignment.Companion.getCenter(),
                false,
                composer,
                6
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap____ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap____ = composer.getCurrentCompositionLocalMap()
            val ctorFn____ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer____ = modifierMaterializerOf(pillMod)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn____)
            } else {
                composer.useNode()
            }
            val pillComposer = Updater.constructor_impl(composer)
            val composition____ = p3_2.p(
                ComposeUiNode.Companion,
                pillComposer,
                pillBoxPolicy,
                pillComposer,
                localCompositionLocalMap____
            )
            if (pillComposer.getInserting() || !m0_2.f(
                    pillComposer.rememberedValue(),
                    localMap____
                )
            ) {
                p3_2.s(localMap____, pillComposer, localMap____, composition____)
            }
            p3_2.t(
                0,
                modifierMaterializer____,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // The level is shown as a bare number on a single line inside the pill.
            TextKt.Text__4IGK_g(
                level.toString(),
                null,
                colorScheme.getOnPrimary_0d7_KjU(),
                getSp(18),
                null,
                FontWeight.Companion.getExtraBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                199680,
                3456,
                118738
            )
            // Closes the level pill box: its content group, its node, and then its two outer
            // groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the outer header row, leaving only the top-level column open for the progress
            // row and the button.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            p3_2.r(18.0f, modifier_, composer, 6)
            val currStage = stage
            // The next stage is the entry after the current one in DetoxStats declaration order.
            // Null at the last stage drives both the full bar and the fully grown text.
            val next = ArrayUtils.getOrNull(
                currStage.ordinal + 1,
                DetoxStats.values()
            )
            val localXp = xp
            // XP still missing for the next stage, at least 1; null once the last stage is reached
            val remaining = next?.let {
                // Example: 450 xp against a requirement of 500 gives 50. 620 xp against 500 gives
                // -120, which is shown as 1.
                val diff = next.xpRequired - localXp
                if (diff < 1) 1 else diff
            }
            composer.startReplaceableGroup(1801260280)
            // The remembered progress is recomputed only when xp, points or the next stage
            // changes. Every other recomposition reuses the stored Float, so any new input to the
            // calculation must also be added to these change checks.
            val localF = composer.changed(localXp) or
                composer.changed(points) or
                composer.changed(next)
            // This slot holds the progress as a boxed Float, which is read back through Number
            // below.
            var localXp_ = composer.rememberedValue()
            if (localF || localXp_ == Composer.Companion.getEmpty()) {
                // Progress is the further of the xp and points shares, each clamped to 0..1
                val num = if (next == null) {
                    // With no next stage the companion is fully grown, so the bar is always full.
                    1.0f
                } else {
                    // Example: 150 xp of 300 required gives 0.5, and 900 points of 600 required
                    // gives 1.5, clamped to 1.0. The bar then shows 1.0 even though xp alone is
                    // halfway.
                    val xpPct = g1_2.n(localXp.toFloat() / next.xpRequired, 0.0f, 1.0f)
                    val pointsPct = g1_2.n(points
                        .toFloat() / next.pointsRequired, 0.0f, 1.0f)
                    Math.max(xpPct, pointsPct)
                }
                localXp_ = num
                composer.updateRememberedValue(localXp_)
            }
            val progress = (localXp_ as Number).toFloat()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(693286680)
            val progressLayoutPolicy = rowMeasurePolicy(
                Arrangements.start,
                Alignment.Companion.getCenterVertically(),
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap_____ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap_____ = composer.getCurrentCompositionLocalMap()
            val ctorFn_____ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer_____ = modifierMaterializerOf(modifier_)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn_____)
            } else {
                composer.useNode()
            }
            val composer_____ = Updater.constructor_impl(composer)
            val composition_____ = p3_2.p(
                ComposeUiNode.Companion,
                composer_____,
                progressLayoutPolicy,
                composer_____,
                localCompositionLocalMap_____
            )
            if (composer_____.getInserting() || !m0_2.f(
                    composer_____.rememberedValue(),
                    localMap_____
                )
            ) {
                p3_2.s(localMap_____, composer_____, localMap_____, composition_____)
            }
            p3_2.t(
                0,
                modifierMaterializer_____,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // In this card the companion is always drawn with the happy mood.
            val animatableMood = MascotMood.HAPPY
            val companionImg = rememberCompanionSpecies(composer)
            val accessory = r2_2.D(composer)
            // Receives the same remembered progress that feeds the bar below, so the drawing and
            // the bar stay in step.
            CompanionCanvas.DrawCompanion(
                stage,
                animatableMood,
                companion,
                androidx.compose.foundation.layout.e_2.n(
                    modifier_,
                    Dp(72f)
                ),
                companionImg,
                progress,
                accessory,
                false,
                0,
                null,
                composer,
                3120,
                896
            )
            ComposeHelpers.spacer(14.0f, modifier_, composer, 6)
            val columnMod_ = RowScopeImpl.instance.weight(modifier_, 1.0f, true)
            composer.startReplaceableGroup(-483455358)
            val colPolicy = ComposeHelpers.columnMeasurePolicy(
                Alignment.Companion,
                Arrangements.top,
                composer,
                0,
                -1323940314
            )
            val localMap______ = getCurrentCompositeKeyHash(composer, 0)
            val localCompositionLocalMap______ = composer.getCurrentCompositionLocalMap()
            val ctorFn______ = ComposeUiNode.Companion.getConstructor()
            val modifierMaterializer______ = modifierMaterializerOf(columnMod_)
            if (composer.getApplier() !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(ctorFn______)
            } else {
                composer.useNode()
            }
            val composer______ = Updater.constructor_impl(composer)
            val composition______ = p3_2.p(
                ComposeUiNode.Companion,
                composer______,
                colPolicy,
                composer______,
                localCompositionLocalMap______
            )
            if (composer______.getInserting() || !m0_2.f(
                    composer______.rememberedValue(),
                    localMap______
                )
            ) {
                p3_2.s(localMap______, composer______, localMap______, composition______)
            }
            p3_2.t(
                0,
                modifierMaterializer______,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val stageNameStr = stringResource(
                stage.nameRes,
                composer,
                0
            )
            val levelText = stringResource(
                R.string.analytics_companion_level,
                arrayOf<Any>(stageNameStr),
                composer,
                70
            )
            val titleTypo = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getTitleMedium()
            val text2 = levelText
            val fColor = colorScheme.getOnSurface_0d7_KjU()
            val bold = FontWeight.Companion.getBold()
            TextKt.Text__4IGK_g(
                text2,
                null,
                fColor,
                getSp(17),
                null,
                bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleTypo,
                composer,
                199680,
                0,
                65490
            )
            p3_2.r(6.0f, modifier_, composer, 6)
            // remaining is null only at the last stage, which switches to the fully grown text.
            // The plural form is chosen by remaining, and the same number fills the placeholder.
            val text3 = if (remaining != null) {
                composer.startReplaceableGroup(1292848503)
                val remainingStr = pluralStringResource(
                    R.plurals.companion_next_evolution,
                    remaining,
                    arrayOf<Any>(remaining),
                    composer,
                    518
                )
                composer.endReplaceableGroup()
                remainingStr
            } else {
                p3_2.i(
                    composer,
                    1292848619,
                    R.string.companion_fully_grown,
                    composer,
                    6
                )
            }
            val bodyTypo = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getBodyMedium()
            TextKt.Text__4IGK_g(
                text3,
                null,
                colorScheme.getOnSurfaceVariant_0d7_KjU(),
                getSp(13),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyTypo,
                composer,
                3072,
                0,
                65522
            )
            // Closes the text column and then the progress row holding the companion, mirroring
            // their start calls in reverse.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val mod__ = androidx.compose.foundation.layout.e_2.e(
                modifier_,
                Dp(14f)
            )
            b_2.c(mod__, composer, 6)
            composer.startReplaceableGroup(1801262587)
            // The supplier is rebuilt whenever progress changes. The indicator reads its value
            // through this lambda, so keeping an older supplier would leave the bar at the
            // previous value.
            val localD = composer.changed(progress)
            var localXp__ = composer.rememberedValue()
            if (localD || localXp__ == Composer.Companion.getEmpty()) {
                val lambdaInstance = FloatValueSupplier(progress, 1)
                localXp__ = lambdaInstance
                composer.updateRememberedValue(localXp__)
            }
            composer.endReplaceableGroup()
            val progressMod = androidx.compose.foundation.layout.e_2.e(
                androidx.compose.foundation.layout.e_2.d(
                    modifier_,
                    1.0f
                ),
                Dp(8f)
            ).clip(
                RoundedCornerShapes.createDefaultShape()
            )
            ProgressIndicatorKt.LinearProgressIndicator__5eSR_E(
                localXp__ as () -> Float,
                progressMod,
                colorScheme.getPrimary_0d7_KjU(),
                colorScheme.getSurfaceVariant_0d7_KjU(),
                0,
                composer,
                0,
                16
            )
            p3_2.r(16.0f, modifier_, composer, 6)
            val colors_ = (ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                colorScheme.getPrimary_0d7_KjU(),
                colorScheme.getOnPrimary_0d7_KjU(),
                0L,
                0L,
                composer,
                ButtonDefaults.`$stable` shl 12,
                12
            ))
            val roundedShape = RoundedCornerShapes.allRounded(Dp(16f))
            val btnMod = androidx.compose.foundation.layout.e_2.d(modifier_, 1.0f)
            val cmpCat = b_2.a(
                0.0f,
                Dp(12f),
                1
            )
            composer.startReplaceableGroup(1801263146)
            // Remembered with no keys, so the ClickAction built on the first composition keeps the
            // pressedState passed then, even if a later call passes another instance.
            var onClick = composer.rememberedValue()
            if (onClick == Composer.Companion.getEmpty()) {
                val clickWrapper = ClickAction(pressedState, 15)
                onClick = clickWrapper
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The button content is a restartable composable lambda that carries actionIndex.
            ButtonKt.Button(
                onClick as () -> Unit,
                btnMod,
                false,
                roundedShape,
                colors_,
                null,
                null,
                cmpCat,
                null,
                composableLambda(
                    composer,
                    -1392652848,
                    true,
                    AnalyticsMilestonesButtonContent(actionIndex)
                ),
                composer,
                817889334,
                356
            )
            // Pairs with the traceEventStart at the top of the body.
            if (ComposeHelpers.shouldEndTrace(composer)) {
                traceEventEnd()
            }
        }
    }
}
