/*
 * Lays out two paywall composables that share one pattern. Each turns the caller's changed bits
 * into dirty flags and skips its body when nothing changed and the composer allows skipping.
 * Otherwise it emits row layout nodes and then registers a restart callback that repeats the call
 * with the same arguments. FeatureCheckRow draws a full-width row holding a check icon, a spacer
 * and one text. PricingRow draws a padded row: on the left, a weighted block stacks a pill badge,
 * a bold title and an optional subtitle; a spacer and a purchase button labelled with the price
 * follow it.
 */
package app.ui.tabs;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.JavaModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.compose.ComposeHelpers;
import app.compose.JavaComposables;
import kotlin.Unit;
import app.icons.AppIcons;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

public abstract class PaywallComponentsKt {
    /**
     * text must be non-null, because checkNotNullParameter throws on null. The changed argument
     * carries what the caller already knows about text in bits 1 to 3, and bit 0 forces the body
     * to run.
     */
    public static final void FeatureCheckRow(Composer composer, int changed, String text) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composerStartRestartGroup = composer.startRestartGroup(261451143);
        // If the caller left bits 1 to 3 at zero, the composer compares text with its remembered
        // value and ORs in 4 for different or 2 for the same. For example, changed 0 with an
        // unchanged text gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 11 keeps bits 0, 1 and 3, and the body is skipped only when the result equals 2
        // and the composer is skipping. Dirty 2 gives 2 and skips. Dirty 4 gives 0 and runs. Dirty
        // 3, from a restart call, gives 3 and runs.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(261451143, dirty, -1, "com.evtelix.app.ui.main.tabs.FeatureCheckRow (PaywallComponents.kt:17)");
            }
            // The colour scheme is read once, so the icon and the text share the same onSurface
            // colour.
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // The row places its children from the start edge and centres them vertically. The
            // groups opened here must be matched by the calls that close the row content.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists, so they can
            // be attached to it just below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // The first composition creates a fresh layout node. Later passes reuse the node
            // already stored at this position.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = composerStartRestartGroup;
            Function2 initNode = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, composerConstructor_impl, measurePolicyRowMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written only for a new node or when the remembered value differs, so
            // an unchanged recomposition skips the write.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, initNode);
            }
            ComposeSteps.applyModifierAndStartContent(0, materializerOf, composerStartRestartGroup, composerStartRestartGroup, 2058660585);
            JavaComposables.Icon(AppIcons.CheckCircle, null, JavaModifiers.size(companion, 16), JavaComposables.onSurface(colorScheme), composerStartRestartGroup, 438, 0);
            ComposeHelpers.spacer(8, companion, composerStartRestartGroup, 6);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall();
            // (dirty & 14) passes text's own change bits on as Text's first-parameter bits, so
            // Text can skip as well. The explicit 12 sp size takes precedence over the size in
            // bodySmall.
            JavaComposables.Text(text, null, JavaComposables.onSurface(colorScheme), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerStartRestartGroup, (dirty & 14) | 3072, 0, 65522);
            if (ComposeHelpers.shouldEndTrace(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the registered lambda calls FeatureCheckRow again
        // with the same text and with bit 0 of changed set. Setting bit 0 makes the repeat call
        // run its body instead of skipping.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> { FeatureCheckRow(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text); return Unit.INSTANCE; });
        }
    }

    /**
     * badge, title and onPurchaseClicked must be non-null, while price and subtitle may be null. A
     * null price disables the button, and a null subtitle leaves out its line.
     */
    public static final void PricingRow(String badge, String title, String price, String subtitle, Function0 onPurchaseClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onPurchaseClicked, "onPurchaseClicked");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1195882694);
        // Each parameter has its own 3-bit slot: badge 14, title 112, price 896, subtitle 7168 and
        // onPurchaseClicked 57344. A slot the caller left at zero gets the different code (4, 32,
        // 256, 2048 or 16384) or the same code (2, 16, 128, 1024 or 8192).
        int partialDirty = (changed & 14) == 0 ? (composerStartRestartGroup.changed(badge) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            partialDirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            partialDirty |= composerStartRestartGroup.changed(price) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            partialDirty |= composerStartRestartGroup.changed(subtitle) ? 2048 : 1024;
        }
        // The callback is compared with changedInstance, whereas the strings use changed.
        if ((changed & 57344) == 0) {
            dirty = partialDirty | (composerStartRestartGroup.changedInstance(onPurchaseClicked) ? 16384 : 8192);
        } else {
            dirty = partialDirty;
        }
        // The mask keeps bit 0 plus the first and third bit of each slot. If all five inputs are
        // unchanged, dirty is 2+16+128+1024+8192 = 9362, the masked value is 9362, and the body is
        // skipped. If only title changed, its slot holds 32, which the mask drops, so the result
        // is 9346 and the body runs.
        if ((46811 & dirty) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1195882694, dirty, -1, "com.evtelix.app.ui.main.tabs.PricingRow (PaywallComponents.kt:46)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable);
            Modifier.Companion companion = Modifier.Companion;
            // The outer row fills the width with padding of 18 and 14. SpaceBetween with vertical
            // centring pushes the text block to the start and the button to the end.
            Modifier modifierPaddingSymmetric = JavaModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 18, 14);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierPaddingSymmetric);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = composerStartRestartGroup;
            Function2 initNode = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, composerConstructor_impl, measurePolicyRowMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, initNode);
            }
            ComposeSteps.applyModifierAndStartContent(0, materializerOf, composerStartRestartGroup, composerStartRestartGroup, 2058660585);
            // A weight must be positive. The constant 1 passes this check, so the exception is
            // never built here.
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException(ComposeSteps.joinAround("invalid weight ", 1.0f, "; must be greater than zero").toString());
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Weight 1 with fill true gives the text block whatever row width is left after the
            // unweighted spacer and button are measured.
            Modifier modifierThen = modifierCompanion.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // This inner layout stacks badge, title and subtitle from the top. It repeats the
            // outer row's node steps with its own hash, locals and modifier.
            MeasurePolicy measurePolicyBoxMeasurePolicy = ComposeHelpers.boxMeasurePolicy(alignmentCompanion, Arrangement.INSTANCE.getTop(), composerStartRestartGroup, 0, -1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(modifierThen);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl2 = composerStartRestartGroup;
            Function2 initNode2 = ComposeSteps.setMeasurePolicyAndLocals(nodeCompanion, composerConstructor_impl2, measurePolicyBoxMeasurePolicy, composerConstructor_impl2, currentCompositionLocalMap2);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeSteps.setCompositeKeyHash(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, initNode2);
            }
            ComposeSteps.applyModifierAndStartContent(0, materializerOf2, composerStartRestartGroup, composerStartRestartGroup, 2058660585);
            // The badge sits on a primary-coloured Surface whose RoundedCornerShape(50) rounds the
            // corners by 50 percent, which makes a pill. PricingRowLabel builds its content from
            // the scheme and the badge text.
            JavaComposables.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(50), JavaComposables.primary(colorScheme), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 288273445, true, (Function2<Composer, Integer, Unit>) (c, f) -> { new PricingRowLabel(colorScheme, badge).invoke(c, 0); return Unit.INSTANCE; }), composerStartRestartGroup, 12582912, 121);
            ComposeSteps.heightSpacer(4, modifierCompanion, composerStartRestartGroup, 6);
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getTitleMedium();
            long sp = TextUnitKt.getSp(16);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            // The title is bold at 16 sp. (dirty >> 3) & 14 moves title's slot down into Text's
            // first-parameter slot.
            JavaComposables.Text(title, null, JavaComposables.onSurface(colorScheme), sp, null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composerStartRestartGroup, ((dirty >> 3) & 14) | 199680, 0, 65490);
            // This group is opened and, at the first endReplaceableGroup below, closed whether or
            // not subtitle is null. The slot structure therefore stays the same, and only its
            // content changes when a subtitle appears or disappears.
            composerStartRestartGroup.startReplaceableGroup(-1306241034);
            if (subtitle != null) {
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodyMedium();
                long onSurfaceVariant = JavaComposables.onSurfaceVariant(colorScheme);
                long sp2 = TextUnitKt.getSp(12);
                JavaComposables.Text(subtitle, null, onSurfaceVariant, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerStartRestartGroup, ((dirty >> 9) & 14) | 3072, 0, 65522);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // These calls close the inner layout's remaining groups and its node. The spacer and
            // button that follow are then emitted as children of the outer row.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The value 10 sets the gap before the button and is reused as the button's vertical
            // content padding.
            int spacing = 10;
            ComposeHelpers.spacer(spacing, Modifier.Companion, composerStartRestartGroup, 6);
            // The button is enabled only when a price is present. A null price is still handed to
            // PriceButtonLabel.
            boolean enabled = price != null;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            ButtonColors buttonColorsButtonColors_ro_MJ88 = JavaComposables.buttonColors(JavaComposables.primary(colorScheme), JavaComposables.onPrimary(colorScheme), 0L, 0L, composerStartRestartGroup, ButtonDefaults.$stable << 12, 12);
            Shape shape2AllRounded = JavaComposables.roundedCornerShape(14);
            float horizontalPadding = 18;
            float fConstructor_impl = horizontalPadding;
            float fConstructor_impl2 = spacing;
            // A click calls onPurchaseClicked, and the button uses primary and onPrimary colours
            // with corners of 14. (dirty >> 12) & 14 passes the callback's change bits on as
            // Button's first-parameter bits.
            ButtonKt.Button(onPurchaseClicked, null, enabled, shape2AllRounded, buttonColorsButtonColors_ro_MJ88, null, null, JavaModifiers.PaddingValues(fConstructor_impl, fConstructor_impl2, 0), null, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1732506982, true, (Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit>) (scope, c, f) -> { new PriceButtonLabel(price).invoke(scope, c, 0); return Unit.INSTANCE; }), composerStartRestartGroup, 817889280 | ((dirty >> 12) & 14), 354);
            if (ComposeHelpers.shouldEndTrace(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // PricingRowRestart keeps all five arguments and the original changed value, so a
            // later invalidation can call PricingRow again with them.
            scopeUpdateScopeEndRestartGroup.updateScope(new PricingRowRestart(badge, title, price, subtitle, onPurchaseClicked, changed));
        }
    }
}
