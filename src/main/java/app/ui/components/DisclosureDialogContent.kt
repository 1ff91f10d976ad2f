package app.ui.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.e_2
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.compose.ComposeHelpers
import app.functions.ActionFunction0
import app.functions.ComposableFunction2
import app.icons.AppIcons
import app.layout.Arrangements
import app.layout.BoxPolicy
import app.layout.ColumnMeasurePolicies
import app.shape.RoundedCornerShapes
import app.ui2.DurationPresetLabel
import com.astra.distractionblocker.R
import com.google.android.gms.internal.play_billing.g1_2
import com.google.android.gms.internal.play_billing.p3_2

/**
 * Body of the disclosure dialog: a centered header, a weighted scrollable list of three disclosure
 * points, and two full-width actions. The three callbacks are only handed to buttons and never
 * invoked here.
 */
internal class DisclosureDialogContent(
    private val scrollState: DurationPresetLabel,
    private val colorScheme: ColorScheme,
    private val onContinue: ActionFunction0<Unit>,
    private val onAgree: ActionFunction0<Unit>,
    private val onCancel: ActionFunction0<Unit>
) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When this skips, none of the nodes below are touched and the previous tree stays in
        // place.
        if (changed and 0x0B == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -1435669305,
                changed,
                -1,
                "com.evtelix.app.ui.components.ProminentAccessibilityDisclosureDialog.<anonymous>.<anonymous> (ProminentAccessibilityDisclosureDialog.kt:53)"
            )
        }

        val outerModifier = androidx.compose.foundation.layout.b_2.n(
            e_2.d(Modifier.Companion, 1.0f),
            Dp.constructor_impl(22.0f)
        )
        // Each callback goes to exactly one button: onContinue to the text button in the scroll
        // area, onAgree to the filled button, and onCancel to the text button under it.
        val onContinue = this.onContinue
        val onAgree = this.onAgree
        val onCancel = this.onCancel

        // Outer column holding the header, the scrollable points and the actions
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.top
        val outerMeasurePolicy = ComposeHelpers.columnMeasurePolicyInGroup(
            Alignment.Companion,
            arrangement,
            composer,
            0,
            -1323940314
        )
        val outerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val outerCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val outerFactory = ComposeUiNode.Companion.getConstructor()
        val outerContainer = LayoutKt.modifierMaterializerOf(outerModifier)

        // Nodes need an applier to receive them. invalidApplier throws here instead of letting
        // createNode run against the wrong target.
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()
        // The first composition creates the layout node. Recompositions reuse the node already in
        // the slot table.
        if (composer.getInserting()) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }

        val outerUpdater = Updater.constructor_impl(composer)
        val outerSetKeyHash = p3_2.p(
            ComposeUiNode.Companion,
            outerUpdater,
            outerMeasurePolicy,
            outerUpdater,
            outerCompositionLocalMap
        )

        // The key hash is written only on insertion or when it changed, not on every
        // recomposition.
        if (outerUpdater.getInserting() || outerUpdater.rememberedValue() != outerCompositeKeyHash) {
            p3_2.s(outerCompositeKeyHash, outerUpdater, outerCompositeKeyHash, outerSetKeyHash)
        }

        p3_2.t(0, outerContainer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

        // Header: icon badge, title and summary
        val innerModifier = e_2.d(Modifier.Companion, 1.0f)
        // Header children are centered. The title and summary also center their own lines, so
        // wrapped lines stay centered too.
        val innerHorizontalAlignment = Alignment.Companion.getCenterHorizontally()

        composer.startReplaceableGroup(-483455358)
        val innerMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, innerHorizontalAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val innerCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val innerFactory = ComposeUiNode.Companion.getConstructor()
        val innerContainer = LayoutKt.modifierMaterializerOf(innerModifier)

        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(innerFactory)
        } else {
            composer.useNode()
        }

        val innerUpdater = Updater.constructor_impl(composer)
        val innerSetKeyHash = p3_2.p(
            ComposeUiNode.Companion,
            innerUpdater,
            innerMeasurePolicy,
            innerUpdater,
            innerCompositionLocalMap
        )

        if (innerUpdater.getInserting() || innerUpdater.rememberedValue() != innerCompositeKeyHash) {
            p3_2.s(innerCompositeKeyHash, innerUpdater, innerCompositeKeyHash, innerSetKeyHash)
        }

        p3_2.t(0, innerContainer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

        val iconBoxModifier = e_2.n(Modifier.Companion, Dp.constructor_impl(54.0f))
        val iconContainerShape = RoundedCornerShapes.DEFAULT
        val iconContainerModifier = androidx.compose.foundation.a_2.c(
            iconBoxModifier,
            colorScheme.getPrimary_0d7_KjU(),
            iconContainerShape
        )

        val center = Alignment.Companion.getCenter()
        composer.startReplaceableGroup(733328855)
        val boxMeasurePolicy = BoxPolicy.boxMeasurePolicy(center, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val boxCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val boxFactory = ComposeUiNode.Companion.getConstructor()
        val boxContainer = LayoutKt.modifierMaterializerOf(iconContainerModifier)

        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }

        val boxUpdater = Updater.constructor_impl(composer)
        val boxSetKeyHash = p3_2.p(
            ComposeUiNode.Companion,
            boxUpdater,
            boxMeasurePolicy,
            boxUpdater,
            boxCompositionLocalMap
        )

        if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxCompositeKeyHash) {
            p3_2.s(boxCompositeKeyHash, boxUpdater, boxCompositeKeyHash, boxSetKeyHash)
        }

        p3_2.t(0, boxContainer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

        // contentDescription is null, so accessibility services skip the icon and rely on the
        // title text. The onPrimary tint pairs with the primary color given to the container
        // above, which keeps contrast in any scheme.
        IconKt.Icon_ww6aTOc(
            AppIcons.disclosureIcon,
            null,
            e_2.n(Modifier.Companion, Dp.constructor_impl(28.0f)),
            colorScheme.getOnPrimary_0d7_KjU(),
            composer,
            438,
            0
        )

        ComposeHelpers.endLayout(composer)
        p3_2.r(14.0f, Modifier.Companion, composer, 6)

        // The explicit 18sp and bold override the size and weight of titleLarge. The style
        // supplies only the remaining values.
        TextKt.Text__4IGK_g(
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_title, composer, 6),
            null,
            colorScheme.getOnSurface_0d7_KjU(),
            TextUnitKt.getSp(18),
            null,
            FontWeight.Companion.getBold(),
            null,
            0L,
            null,
            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
            0L,
            0,
            false,
            0,
            0,
            null,
            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getTitleLarge(),
            composer,
            199680,
            0,
            64978
        )

        p3_2.r(6.0f, Modifier.Companion, composer, 6)

        // The 12sp size and 16sp line height override the bodyMedium values. Wrapped summary lines
        // therefore sit 16sp apart whatever the theme sets.
        TextKt.Text__4IGK_g(
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_summary, composer, 6),
            null,
            colorScheme.getOnSurfaceVariant_0d7_KjU(),
            TextUnitKt.getSp(12),
            null,
            null,
            null,
            0L,
            null,
            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
            TextUnitKt.getSp(16),
            0,
            false,
            0,
            0,
            null,
            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getBodyMedium(),
            composer,
            3072,
            6,
            63986
        )

        // These close the header column in reverse order of its opening: the group left open by
        // the content call, the node, then the two replaceable groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        androidx.compose.foundation.layout.b_2.c(e_2.e(Modifier.Companion, Dp.constructor_impl(14.0f)), composer, 6)

        // Scrollable list of disclosure points, weighted without filling
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // A Column measures unweighted children first and gives weighted ones the height that is
        // left. Only the points scroll, and the header and actions keep their size when the text
        // is taller than the dialog.
        val scrollModifier = androidx.compose.foundation.a_2.i(
            Modifier.Companion.then(LayoutWeightElement(g1_2.l(1.0f, Float.MAX_VALUE), false)),
            scrollState
        )

        val scrollArrangement = ComposeHelpers.spacedByInGroup(10, composer, -483455358)
        val scrollMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            scrollArrangement,
            Alignment.Companion.getStart(),
            composer,
            6
        )
        composer.startReplaceableGroup(-1323940314)
        val scrollCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val scrollCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val scrollFactory = ComposeUiNode.Companion.getConstructor()
        val scrollContainer = LayoutKt.modifierMaterializerOf(scrollModifier)

        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(scrollFactory)
        } else {
            composer.useNode()
        }

        val scrollUpdater = Updater.constructor_impl(composer)
        val scrollSetKeyHash = p3_2.p(
            ComposeUiNode.Companion,
            scrollUpdater,
            scrollMeasurePolicy,
            scrollUpdater,
            scrollCompositionLocalMap
        )

        if (scrollUpdater.getInserting() || scrollUpdater.rememberedValue() != scrollCompositeKeyHash) {
            p3_2.s(scrollCompositeKeyHash, scrollUpdater, scrollCompositeKeyHash, scrollSetKeyHash)
        }

        p3_2.t(0, scrollContainer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

        // Points appear in a fixed order: purpose, data, privacy. Each row pairs one icon with its
        // own title and description strings, and all three pass the same 384 flags.
        DisclosurePointRow(
            384,
            composer,
            AppIcons.purposeIcon,
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_purpose_title, composer, 6),
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_purpose_desc, composer, 6)
        )

        DisclosurePointRow(
            384,
            composer,
            AppIcons.dataIcon,
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_data_title, composer, 6),
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_data_desc, composer, 6)
        )

        DisclosurePointRow(
            384,
            composer,
            AppIcons.privacyIcon,
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_privacy_title, composer, 6),
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_privacy_desc, composer, 6)
        )

        // This button sits inside the scrolling column after the points. On short screens it is
        // reached by scrolling rather than staying visible beside the actions.
        ButtonKt.TextButton(
            onContinue,
            e_2.d(Modifier.Companion, 1.0f),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdaKt.composableLambda(composer, -1386819353, true, PolicyButtonContent(colorScheme)),
            composer,
            805306416,
            508
        )

        ComposeHelpers.endLayout(composer)
        p3_2.r(16.0f, Modifier.Companion, composer, 6)

        // Action buttons
        val actionModifier = e_2.d(Modifier.Companion, 1.0f)
        val actionArrangement = ComposeHelpers.spacedByInGroup(8, composer, -483455358)
        val actionMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            actionArrangement,
            Alignment.Companion.getStart(),
            composer,
            6
        )
        composer.startReplaceableGroup(-1323940314)
        val actionCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val actionCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val actionFactory = ComposeUiNode.Companion.getConstructor()
        val actionContainer = LayoutKt.modifierMaterializerOf(actionModifier)

        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(actionFactory)
        } else {
            composer.useNode()
        }

        val actionUpdater = Updater.constructor_impl(composer)
        val actionSetKeyHash = p3_2.p(
            ComposeUiNode.Companion,
            actionUpdater,
            actionMeasurePolicy,
            actionUpdater,
            actionCompositionLocalMap
        )

        if (actionUpdater.getInserting() || actionUpdater.rememberedValue() != actionCompositeKeyHash) {
            p3_2.s(actionCompositeKeyHash, actionUpdater, actionCompositeKeyHash, actionSetKeyHash)
        }

        p3_2.t(0, actionContainer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

        val agreeButtonModifier = e_2.e(
            e_2.d(Modifier.Companion, 1.0f),
            Dp.constructor_impl(48.0f)
        )
        // The agree button uses primary and onPrimary, the same pair as the header icon badge.
        val buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
            colorScheme.getPrimary_0d7_KjU(),
            colorScheme.getOnPrimary_0d7_KjU(),
            0L,
            0L,
            composer,
            ButtonDefaults.`$stable` shl 12,
            12
        )
        val buttonContentShape = RoundedCornerShapes.allRounded(Dp.constructor_impl(14.0f))

        // The content comes from a shared holder instead of being built here. Unlike the cancel
        // and continue content it does not receive colorScheme, so its text color comes from
        // buttonColors through the button.
        ButtonKt.Button(
            onAgree,
            agreeButtonModifier,
            false,
            buttonContentShape,
            buttonColors,
            null,
            null,
            null,
            null,
            ComposeLambdaHolder.lambda,
            composer,
            805306416,
            484
        )

        val cancelButtonShape = RoundedCornerShapes.allRounded(Dp.constructor_impl(14.0f))
        val cancelButtonModifier = e_2.e(
            e_2.d(Modifier.Companion, 1.0f),
            Dp.constructor_impl(44.0f)
        )

        // Key -809623640 matches the trace key in DisclosureCancelButtonContent. composableLambda
        // remembers one lambda per key and swaps in the new block on recomposition, so a changed
        // colorScheme reaches the label.
        ButtonKt.TextButton(
            onCancel,
            cancelButtonModifier,
            false,
            cancelButtonShape,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdaKt.composableLambda(composer, -809623640, true, DisclosureCancelButtonContent(colorScheme)),
            composer,
            805306416,
            500
        )

        // The first four calls close the action column and the last four close the outer column,
        // in the same order as the header column above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
