/*
 * Draws a comparison table on the paywall. PaywallComparison resolves the no and yes labels and
 * the color scheme, then places a full-width Surface with rounded corners of 26 whose content is a
 * PaywallComparisonContentLambda. CompareRow lays out one row as three weighted text columns. Both
 * methods skip when every argument is unchanged and the composer allows it, and both register a
 * restart object carrying their original arguments. CompareRow builds its Row by hand in a fixed
 * order: groups, measure policy, node creation or reuse, key hash, then modifier and children.
 */
package app.ui.tabs;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.JavaModifiers;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeHelpers;
import app.compose.JavaComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.astra.distractionblocker.R;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

public abstract class PaywallComparisonKt {

    /**
     * highlighted is the only argument, so a single slot masked by 14 is checked. The body reruns
     * unless that slot masks to the unchanged marker 2 under mask 11 and skipping is allowed.
     */
    public static final void PaywallComparison(boolean highlighted, Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(482900354);
        int flags = changed;
        if ((changed & 14) == 0) {
            flags |= currentComposer.changed(highlighted) ? 4 : 2;
        }
        if ((flags & 11) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(482900354, flags, -1, "com.evtelix.app.ui.main.tabs.PaywallComparison (PaywallComparison.kt:19)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable);
            // The labels are resolved once here and captured by the content lambda together with
            // highlighted.
            String noLabel = StringResources_androidKt.stringResource(R.string.paywall_cmp_no, currentComposer, 6);
            String yesLabel = StringResources_androidKt.stringResource(R.string.paywall_cmp_yes, currentComposer, 6);
            long containerColor = JavaComposables.surface(colorScheme);
            Shape roundedCornersShape = JavaComposables.roundedCornerShape(26f);
            JavaComposables.Surface(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                    roundedCornersShape,
                    containerColor,
                    0L,
                    0f,
                    0f,
                    null,
                    ComposableLambdaKt.composableLambda(currentComposer, 1805114589, true,
                            new PaywallComparisonContentLambda(noLabel, yesLabel, highlighted)),
                    currentComposer,
                    12582918,
                    120
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = currentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new PaywallComparisonRestart(highlighted, changed));
        }
    }

    /**
     * Renders one comparison line: the label, then leftValue and rightValue centered in two equal
     * columns. defaults has one bit per omitted parameter, from 1 for label up to 16 for
     * emphasized. An omitted parameter gets a fixed value in its slot (6, 48, 384, 3072 or 24576)
     * instead of a changed check. Omitted bold and emphasized become false only once the body
     * runs.
     */
    public static final void CompareRow(String label, String leftValue, String rightValue, boolean bold, boolean emphasized, Composer composer, int changed, int defaults) {
        int flags;
        Composer currentComposer = composer.startRestartGroup(-102711197);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = changed | (currentComposer.changed(label) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= currentComposer.changed(leftValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= currentComposer.changed(rightValue) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= currentComposer.changed(bold) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 57344) == 0) {
            flags |= currentComposer.changed(emphasized) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged marker in all five slots. An omitted
        // parameter's fixed value masks to that same marker (for example 6 & 46811 = 2), so
        // omitted parameters never force a rerun by themselves.
        if ((46811 & flags) != 9362 || !currentComposer.getSkipping()) {
            if ((defaults & 8) != 0) {
                bold = false;
            }
            if ((defaults & 16) != 0) {
                emphasized = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-102711197, flags, -1, "com.evtelix.app.ui.main.tabs.CompareRow (PaywallComparison.kt:48)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable);
            Modifier rowModifier = JavaModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0f, 6f, 1);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // The measure policy, built from Start arrangement and vertical centering, must exist
            // before the node because it is installed right after the node is created or reused.
            currentComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 composableFunction3ModifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
            // The applier is checked before startReusableNode, so a composer with an unexpected
            // applier goes to invalidApplier before any node is emitted.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // node already at this position is reused.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer composerConstructor_impl = currentComposer;
            Function2 composableFunction2Companion = ComposeSteps.setMeasurePolicyAndLocals(companion, composerConstructor_impl, measurePolicyRowMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The composite key hash is written on insertion, or when the remembered hash differs
            // from the current one, so an unchanged node is not rewritten on every pass.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composableFunction2Companion);
            }
            // The modifier is materialized and the children's group opened only after the node and
            // its policy are set up.
            ComposeSteps.applyModifierAndStartContent(0, composableFunction3ModifierMaterializerOf, currentComposer, currentComposer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBodyMedium();
            long onSurface = JavaComposables.onSurface(colorScheme);
            long labelSize = TextUnitKt.getSp(13);
            // Weights 1.4, 1 and 1 split the width over 3.4 units: the label gets about 41 percent
            // and each value about 29 percent. flags & 14 passes the label's slot to Text's first
            // slot as is.
            JavaComposables.Text(
                    label,
                    rowScope.weight(Modifier.Companion, 1.4f, true),
                    onSurface,
                    labelSize,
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
                    bodyMedium,
                    currentComposer,
                    (flags & 14) | 3072,
                    0,
                    65520
            );
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBodySmall();
            long onSurfaceVariant = JavaComposables.onSurfaceVariant(colorScheme);
            long leftSize = TextUnitKt.getSp(12);
            // The left value is bold only when bold is set, otherwise normal, and uses the muted
            // onSurfaceVariant color. (flags >> 3) & 14 moves leftValue's slot into Text's first
            // slot: a changed leftValue sets 32, and 32 >> 3 = 4.
            FontWeight leftWeight = bold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            Object leftAlignment = JavaComposables.textAlignCenter();
            JavaComposables.Text(
                    leftValue,
                    rowScope.weight(Modifier.Companion, 1.0f, true),
                    onSurfaceVariant,
                    leftSize,
                    null,
                    leftWeight,
                    null,
                    0L,
                    null,
                    leftAlignment,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodySmall,
                    currentComposer,
                    ((flags >> 3) & 14) | 3072,
                    0,
                    64976
            );
            TextStyle rightStyle = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBodySmall();
            long rightColor = JavaComposables.onSurface(colorScheme);
            long rightSize = TextUnitKt.getSp(12);
            // The right column is never lighter than semibold, and bold or emphasized makes it
            // bold. (flags >> 6) & 14 moves rightValue's slot: 256 >> 6 = 4.
            FontWeight rightWeight = (bold || emphasized) ? FontWeight.Companion.getBold() : FontWeight.Companion.getSemiBold();
            Object rightAlignment = JavaComposables.textAlignCenter();
            JavaComposables.Text(
                    rightValue,
                    rowScope.weight(Modifier.Companion, 1.0f, true),
                    rightColor,
                    rightSize,
                    null,
                    rightWeight,
                    null,
                    0L,
                    null,
                    rightAlignment,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    rightStyle,
                    currentComposer,
                    ((flags >> 6) & 14) | 3072,
                    0,
                    64976
            );
            if (ComposeHelpers.shouldEndTrace(currentComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // The restart object gets the original changed and defaults, so omitted parameters stay
        // marked on a restarted pass.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = currentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CompareRowRestart(label, leftValue, rightValue, bold, emphasized, changed, defaults));
        }
    }
}
