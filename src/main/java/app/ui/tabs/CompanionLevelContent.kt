/*
 * Builds the analytics tab's companion card by calling the Compose Composer directly. The invoke
 * operator opens each layout node (outer column, header rows, circle boxes, progress row and text
 * column) with a fixed sequence: start groups, get a measure policy, create or reuse the node, set
 * its policy, locals and key hash, apply its modifier, emit children, then close the same groups
 * in reverse. Constructor values drive the output: level fills the header pill, stage and xp give
 * the next stage and the remaining XP, and xp with points give one remembered progress value. That
 * value feeds both the companion drawing and the linear bar, and pressedState is wrapped once in a
 * remembered click action for the full-width button. Each end call must mirror its start call in
 * the shown order, or later groups read the wrong slots.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import app.locker.LockerPalette
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.state.ClickAction
import app.ui.companion.CompanionCanvas
import app.ui.companion.CompanionStage
import app.ui.companion.FloatValueSupplier
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies
import app.ui.companion.wornAccessory
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxPolicies
import app.ui.layout.RowScopeImpl
import app.ui.layout.rowMeasurePolicy
import app.ui.widgets.ComposeHelpers

import com.astra.distractionblocker.R
import app.compose.ComposeSteps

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
    val pressedState: MutableState<Boolean>,
    val companion: LockerPalette,
    val stage: CompanionStage,
    val showDot: Boolean,
) {
    /**
     * Stored as a property so that the button's content lambda at the end of invoke can read it
     * when that lambda runs.
     */
    val actionIndex: Int = actionIndex

    @Composable
    operator fun invoke(
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        // Skips the whole card and keeps the previous output only when the change flags report the
        // inputs as unchanged and the composer is currently allowed to skip. Any other flag value
        // recomposes everything below.
        if ((changed and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only while a system trace is being recorded. The matching
            // traceEventEnd at the end of the body is guarded separately through
            // ComposeHelpers.shouldEndTrace.
            if (isTraceInProgress()) {
                traceEventStart(
                    1561223414,
                    changed,
                    -1,
                    "com.evtelix.app.ui.main.tabs.AnalyticsTab.<anonymous>.<anonymous>.<anonymous> (AnalyticsTab.kt:320)"
                )
            }
            // The bare Modifier is the base for every child's modifier chain below. Each child
            // therefore starts from an empty chain and does not inherit the outer padding.
            val modifier_ = Modifier.Companion
            // 22 dp of padding on all four sides of the outer column, which holds the header, the
            // progress row, the bar and the button.
            val columnMod = modifier_.padding(Dp(22f))
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ComposeHelpers.columnMeasurePolicy(
                Alignment.Companion,
                Arrangement.Top,
                composer,
                0,
                -1323940314
            )
            // The current composite key hash and the composition locals are read before the node
            // is created. They are handed to the node just after it is created.
            val localMap = currentCompositeKeyHash
            val localCompositionLocalMap = composer.currentCompositionLocalMap
            val ctorFn = ComposeUiNode.Constructor
            val modifierMaterializer = materializerOf(columnMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from ComposeUiNode.Constructor. On
            // recomposition useNode moves on to the node already stored at this position instead
            // of building another.
            if (composer.inserting) {
                composer.createNode(ctorFn)
            } else {
                composer.useNode()
            }
            val composer_ = composer
            val composition = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer_,
                columnMeasurePolicy,
                composer_,
                localCompositionLocalMap
            )
            // The key hash is written again only when the node is new or the remembered hash
            // differs from the current one. An unchanged node on recomposition skips this write.
            if (composer_.inserting || composer_.rememberedValue() != localMap) {
                ComposeSteps.setCompositeKeyHash(localMap, composer_, localMap, composition)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // The header row spans the full width and centres its children both horizontally and
            // vertically. Its children are the flag and title group on the left and the level pill
            // on the right.
            val layoutMod = modifier_.fillMaxWidth()
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(
                Arrangement.Center,
                Alignment.CenterVertically,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap_ = currentCompositeKeyHash
            val localCompositionLocalMap_ = composer.currentCompositionLocalMap
            val ctorFn_ = ComposeUiNode.Constructor
            val modifierMaterializer_ = materializerOf(layoutMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn_)
            } else {
                composer.useNode()
            }
            val composer_2 = composer
            val composition_ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer_2,
                rowPolicy,
                composer_2,
                localCompositionLocalMap_
            )
            if (composer_2.inserting || composer_2.rememberedValue() != localMap_) {
                ComposeSteps.setCompositeKeyHash(localMap_, composer_2, localMap_, composition_)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer_,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // With weight 1 and fill true, the inner row takes all the header width left after the
            // 12 dp spacer and the 42 dp level pill.
            val rowMod = RowScopeImpl.instance.weight(modifier_, 1.0f, true)
            composer.startReplaceableGroup(693286680)
            val rowArrangement = rowMeasurePolicy(
                Arrangement.Start,
                Alignment.CenterVertically,
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap__ = currentCompositeKeyHash
            val localCompositionLocalMap__ = composer.currentCompositionLocalMap
            val ctorFn__ = ComposeUiNode.Constructor
            val modifierMaterializer__ = materializerOf(rowMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn__)
            } else {
                composer.useNode()
            }
            val composer__ = composer
            val composition__ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer__,
                rowArrangement,
                composer__,
                localCompositionLocalMap__
            )
            if (composer__.inserting || composer__.rememberedValue() != localMap__) {
                ComposeSteps.setCompositeKeyHash(localMap__, composer__, localMap__, composition__)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer__,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            val boxOuterMod = modifier_.size(Dp(38f))
            // The order of the chain matters. Size fixes a 38 dp square, clip cuts it to a circle,
            // and only then is the primary background drawn, so the fill follows the circle.
            val boxMod = boxOuterMod.clip(
                CircleShape
            ).background(
                colorScheme.primary
            )
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(
                Alignment.Center,
                false,
                composer,
                6
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap___ = currentCompositeKeyHash
            val localCompositionLocalMap___ = composer.currentCompositionLocalMap
            val ctorFn___ = ComposeUiNode.Constructor
            val modifierMaterializer___ = materializerOf(boxMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn___)
            } else {
                composer.useNode()
            }
            val composer____ = composer
            val composition___ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer____,
                boxMeasurePolicy,
                composer____,
                localCompositionLocalMap___
            )
            if (composer____.inserting || composer____.rememberedValue() != localMap___) {
                ComposeSteps.setCompositeKeyHash(localMap___, composer____, localMap___, composition___)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer___,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // A 20 dp flag centred in the 38 dp circle. With a null content description it is
            // treated as decorative and not announced.
            val iconMod = modifier_.size(Dp(20f))
            Icon(
                Icons.Filled.Flag,
                null,
                iconMod,
                colorScheme.onPrimary
            )
            // Closes the flag circle, so the 12 dp spacer and the title that follow are laid out
            // beside it in the inner row, not inside it.
            ComposeHelpers.endRow(composer)
            ComposeHelpers.spacer(12.0f, modifier_, composer, 6)
            val textId = R.string.bento_milestones_title
            val stringRes = stringResource(textId)
            val typography = MaterialTheme.typography
            val textStyle = typography.labelLarge
            val textColor = colorScheme.onSurfaceVariant
            val fontSize = 12.sp
            val fontWeight = FontWeight.Bold
            val letterSpacing = 0.8.sp
            val lineHeight = TextUnit.Unspecified
            val ellipsis = TextOverflow.Ellipsis
            val softWrap = false
            val maxLines = 1
            val minLines = 1
            // The weight uses fill false, so the title may measure narrower than its share. One
            // line with soft wrap off means a long title is cut with an ellipsis instead of
            // pushing the dot or the pill out.
            Text(
                stringRes,
                RowScopeImpl.instance.weight(modifier_, 1.0f, false),
                textColor,
                null,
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
                textStyle
            )
            // The optional dot sits in its own replaceable group. The slots of the siblings that
            // follow keep the same positions whether showDot is true or false.
            composer.startReplaceableGroup(536565255)
            if (showDot) {
                ComposeHelpers.spacer(8.0f, modifier_, composer, 6)
                // A 24 dp circular surface with a fixed container colour and the content colour
                // matched to it. Elevation is zero and there is no border, and its content comes
                // from AnalyticsTabLambdas.dotPlaceholder.
                Surface(
                    modifier_.size(
                        Dp(24f)
                    ),
                    CircleShape,
                    Color(4294948685),
                    contentColorFor(Color(4294948685)),
                    Dp(0f),
                    Dp(0f),
                    null,
                    AnalyticsTabLambdas.dotPlaceholder
                )
            }
            composer.endReplaceableGroup()
            // These four calls close, in reverse, what the inner row opened: the content group,
            // the node, and the two groups started before it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val mod_ = modifier_.width(Dp(12f))
            Spacer(mod_)
            // The level pill is a 42 dp primary circle. It is slightly larger than the 38 dp flag
            // circle and keeps its size, because the inner row's weight absorbs any width change.
            val pillMod = modifier_.size(
                Dp(42f)
            ).clip(
                CircleShape
            ).background(
                colorScheme.primary
            )
            composer.startReplaceableGroup(733328855)
            val pillBoxPolicy = BoxPolicies.boxMeasurePolicy(
                Alignment.Center,
                false,
                composer,
                6
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap____ = currentCompositeKeyHash
            val localCompositionLocalMap____ = composer.currentCompositionLocalMap
            val ctorFn____ = ComposeUiNode.Constructor
            val modifierMaterializer____ = materializerOf(pillMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn____)
            } else {
                composer.useNode()
            }
            val pillComposer = composer
            val composition____ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                pillComposer,
                pillBoxPolicy,
                pillComposer,
                localCompositionLocalMap____
            )
            if (pillComposer.inserting || pillComposer.rememberedValue() != localMap____) {
                ComposeSteps.setCompositeKeyHash(localMap____, pillComposer, localMap____, composition____)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer____,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // The current level is shown as a plain number at 18 sp, extra bold, on one line,
            // clipped rather than ellipsized. Numbers too wide for the circle are cut at its edge.
            Text(
                level.toString(),
                Modifier,
                colorScheme.onPrimary,
                null,
                18.sp,
                null,
                FontWeight.ExtraBold,
                null,
                TextUnit.Unspecified,
                null,
                null,
                TextUnit.Unspecified,
                TextOverflow.Clip,
                false,
                1,
                1,
                null,
                LocalTextStyle.current
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // After the pill box is closed, these four calls close the header row's content group,
            // node and two groups. The layout returns to the outer column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            ComposeSteps.heightSpacer(18.0f, modifier_, composer, 6)
            val currStage = stage
            // The next stage is the entry after the current one in CompanionStage declaration order.
            // Null at the last stage drives both the full bar and the fully grown text.
            val next = CompanionStage.values().getOrNull(
                currStage.ordinal + 1
            )
            val localXp = xp
            // XP still missing for the next stage, at least 1; null once the last stage is reached
            val remaining = next?.let {
                // For example, a next threshold of 500 with xp 320 leaves 180. With xp 600 the
                // difference is -100, so the clamp turns it into 1.
                val diff = next.threshold - localXp
                // Values below 1 become 1, so while a next stage exists the plural text never
                // shows zero, even when the threshold is already passed.
                if (diff < 1) 1 else diff
            }
            composer.startReplaceableGroup(1801260280)
            // The progress value is remembered and recomputed only when xp, points or the next
            // stage changes. A change of stage reaches this check through next, including the
            // change to null at the last stage.
            val localF = composer.changed(localXp) or
                composer.changed(points) or
                composer.changed(next)
            var localXp_ = composer.rememberedValue()
            if (localF || localXp_ == Composer.Empty) {
                // Progress is the further of the xp and points shares, each clamped to 0..1
                val num = if (next == null) {
                    1.0f
                } else {
                    // Example: xp 250 with threshold 500 gives 0.5. Points 2700 with detoxSeconds
                    // 3600 gives 0.75, so progress is 0.75. Points of 5000 would clamp to 1.0 and
                    // fill the bar even if xp is low.
                    val xpPct = (localXp.toFloat() / next.threshold).coerceIn(0.0f, 1.0f)
                    val pointsPct = (points
                        .toFloat() / next.detoxSeconds).coerceIn(0.0f, 1.0f)
                    Math.max(xpPct, pointsPct)
                }
                localXp_ = num
                composer.updateRememberedValue(localXp_)
            }
            // The remembered slot holds Any?, so the stored Float is read back through Number
            // before use.
            val progress = (localXp_ as Number).toFloat()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(693286680)
            val progressLayoutPolicy = rowMeasurePolicy(
                Arrangement.Start,
                Alignment.CenterVertically,
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val localMap_____ = currentCompositeKeyHash
            val localCompositionLocalMap_____ = composer.currentCompositionLocalMap
            val ctorFn_____ = ComposeUiNode.Constructor
            // The progress row uses the bare modifier with no fill or padding. Its width comes
            // from the outer column's constraints and the weighted text column inside it.
            val modifierMaterializer_____ = materializerOf(modifier_)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn_____)
            } else {
                composer.useNode()
            }
            val composer_____ = composer
            val composition_____ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer_____,
                progressLayoutPolicy,
                composer_____,
                localCompositionLocalMap_____
            )
            if (composer_____.inserting || composer_____.rememberedValue() != localMap_____) {
                ComposeSteps.setCompositeKeyHash(localMap_____, composer_____, localMap_____, composition_____)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer_____,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // The companion is always drawn in the HAPPY mood here. It uses the species and
            // accessory read from composition, and its progress is the same value that fills the
            // bar below.
            val animatableMood = MascotMood.HAPPY
            val companionImg = rememberCompanionSpecies()
            val accessory = wornAccessory(composer)
            // The drawing is 72 dp square and takes the current stage, not the next one. The
            // trailing integers are the change and default flags passed to the call.
            CompanionCanvas.DrawCompanion(
                stage,
                animatableMood,
                companion,
                modifier_.size(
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
            // After the 14 dp spacer, the text column takes the rest of the row beside the 72 dp
            // companion, with weight 1 and fill true.
            val columnMod_ = RowScopeImpl.instance.weight(modifier_, 1.0f, true)
            composer.startReplaceableGroup(-483455358)
            val colPolicy = ComposeHelpers.columnMeasurePolicy(
                Alignment.Companion,
                Arrangement.Top,
                composer,
                0,
                -1323940314
            )
            val localMap______ = currentCompositeKeyHash
            val localCompositionLocalMap______ = composer.currentCompositionLocalMap
            val ctorFn______ = ComposeUiNode.Constructor
            val modifierMaterializer______ = materializerOf(columnMod_)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctorFn______)
            } else {
                composer.useNode()
            }
            val composer______ = composer
            val composition______ = ComposeSteps.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer______,
                colPolicy,
                composer______,
                localCompositionLocalMap______
            )
            if (composer______.inserting || composer______.rememberedValue() != localMap______) {
                ComposeSteps.setCompositeKeyHash(localMap______, composer______, localMap______, composition______)
            }
            ComposeSteps.applyModifierAndStartContent(
                0,
                modifierMaterializer______,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            val stageNameStr = stringResource(
                stage.labelRes
            )
            // The localized stage label is inserted into the analytics_companion_level format
            // string, so both the stage name and the wording come from resources.
            val levelText = stringResource(
                R.string.analytics_companion_level,
                stageNameStr
            )
            val titleTypo = MaterialTheme.typography.titleMedium
            val fColor = colorScheme.onSurface
            val bold = FontWeight.Bold
            // Soft wrap is on and there is no line limit, so a long stage title wraps onto more
            // lines instead of being cut.
            Text(
                levelText,
                Modifier,
                fColor,
                null,
                17.sp,
                null,
                bold,
                null,
                TextUnit.Unspecified,
                null,
                null,
                TextUnit.Unspecified,
                TextOverflow.Clip,
                true,
                Int.MAX_VALUE,
                1,
                null,
                titleTypo
            )
            ComposeSteps.heightSpacer(6.0f, modifier_, composer, 6)
            // The two branches use different group keys, so moving between them replaces the slots
            // instead of reusing them. A remaining value of null, which occurs only at the last
            // stage, selects the fully grown string.
            val evolutionText = if (remaining != null) {
                composer.startReplaceableGroup(1292848503)
                // The remaining count is passed twice: once to choose the plural form and once as
                // the number formatted into it.
                val remainingStr = pluralStringResource(
                    R.plurals.companion_next_evolution,
                    remaining,
                    remaining
                )
                composer.endReplaceableGroup()
                remainingStr
            } else {
                ComposeSteps.groupedStringResource(
                    composer,
                    1292848619,
                    R.string.companion_fully_grown,
                    composer,
                    6
                )
            }
            val bodyTypo = MaterialTheme.typography.bodyMedium
            Text(
                evolutionText,
                Modifier,
                colorScheme.onSurfaceVariant,
                null,
                13.sp,
                null,
                null,
                null,
                TextUnit.Unspecified,
                null,
                null,
                TextUnit.Unspecified,
                TextOverflow.Clip,
                true,
                Int.MAX_VALUE,
                1,
                null,
                bodyTypo
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The first four calls close the text column. These four close the progress row, so
            // the spacer and the bar become children of the outer column again.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val mod__ = modifier_.height(
                Dp(14f)
            )
            Spacer(mod__)
            composer.startReplaceableGroup(1801262587)
            // The bar's progress supplier is rebuilt only when the computed progress changes.
            // Otherwise the remembered instance is passed again and the indicator sees the same
            // lambda.
            val localD = composer.changed(progress)
            var localXp__ = composer.rememberedValue()
            if (localD || localXp__ == Composer.Empty) {
                val lambdaInstance = FloatValueSupplier(progress, 1)
                localXp__ = lambdaInstance
                composer.updateRememberedValue(localXp__)
            }
            composer.endReplaceableGroup()
            // The bar spans the full width, is 8 dp high, and is clipped to a fully rounded shape,
            // so both ends are rounded.
            val progressMod = modifier_.fillMaxWidth().height(
                Dp(8f)
            ).clip(
                CircleShape
            )
            // The remembered object is cast to a function that returns Float. It uses the primary
            // colour for the filled part and surfaceVariant for the track.
            LinearProgressIndicator(
                localXp__ as () -> Float,
                progressMod,
                colorScheme.primary,
                colorScheme.surfaceVariant,
                ProgressIndicatorDefaults.LinearStrokeCap
            )
            ComposeSteps.heightSpacer(16.0f, modifier_, composer, 6)
            // Container colour primary and content colour onPrimary match the two circles in the
            // header.
            val colors_ = (ButtonDefaults.buttonColors(
                colorScheme.primary,
                colorScheme.onPrimary
            ))
            val roundedShape = RoundedCornerShape(Dp(16f))
            val btnMod = modifier_.fillMaxWidth()
            // Only vertical padding is set, 12 dp, so the horizontal content padding is zero and
            // the label is centred within the full width.
            val cmpCat = PaddingValues(
                vertical = Dp(12f)
            )
            composer.startReplaceableGroup(1801263146)
            var onClick = composer.rememberedValue()
            // The click action is remembered with no key, so it is created once for this slot and
            // wraps the pressedState passed at that time. Later compositions reuse that same
            // instance.
            if (onClick == Composer.Empty) {
                val clickWrapper = ClickAction(pressedState, 15)
                onClick = clickWrapper
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The button is always enabled. Its shape has 16 dp corners, it has no elevation
            // override or border, and its label is composed in the trailing lambda.
            Button(
                onClick as () -> Unit,
                btnMod,
                true,
                roundedShape,
                colors_,
                null,
                null,
                cmpCat,
                null,
                {
                    // The label content is chosen by the stored actionIndex property, read each
                    // time this lambda composes.
                    AnalyticsMilestonesButtonContent(actionIndex)
                }
            )
            // Ends the trace section opened at the top of the body, only when
            // ComposeHelpers.shouldEndTrace reports that one is active.
            if (ComposeHelpers.shouldEndTrace(composer)) {
                traceEventEnd()
            }
        }
    }
}
