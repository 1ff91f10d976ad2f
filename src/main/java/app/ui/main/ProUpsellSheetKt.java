/*
 * Composables for the Pro upgrade sheet. ProUpsellSheet reads the theme colors, remembers a sheet
 * state and shows a modal bottom sheet whose content is ProUpsellSheetContent, wrapped by
 * sheetContent into a composable lambda, and passes onDismiss to the sheet. BenefitRow lays out
 * one check icon and one line of text in a Row. Both compute per-parameter change flags, skip when
 * nothing changed and the composer allows it, and register a restart callback carrying the
 * caller's original flags.
 */
package app.ui.main;

import app.compose.JavaModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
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
import androidx.compose.ui.unit.Dp;

import app.billing.AppScreen;
import app.compose.ComposeHelpers;
import app.compose.JavaComposables;
import app.icons.AppIcons;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ProUpsellSheetKt {

    /**
     * Modal bottom sheet that offers the Pro upgrade for {@code feature}.
     */
    public static final void ProUpsellSheet(AppScreen feature, String ctaText, Function0 onBuy, Function0
            onDismiss, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(onBuy, "onBuy");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The key 936613842 identifies this function's group in the slot table and also tags the
        // trace event below.
        Composer startRestartGroup = composer.startRestartGroup(936613842);
        int changed = i;
        // Each parameter owns three bits of the flags; when the caller left them at zero
        // (uncertain), the composer is asked and 4 (changed) or 2 (same) is stored. feature uses
        // bits 1 to 3 (mask 14), ctaText 4 to 6, onBuy 7 to 9, onDismiss 10 to 12.
        if ((i & 14) == 0) {
            changed = (startRestartGroup.changed(feature) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            changed |= startRestartGroup.changed(ctaText) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Lambdas are compared by instance, so a new lambda object counts as changed even if
            // it does the same thing.
            changed |= startRestartGroup.changedInstance(onBuy) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changed |= startRestartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 5851 masks the same-bit of every parameter plus the force bit; skipping needs all four
        // reported same. E.g. all same gives 2|16|128|1024 = 1170, which matches; if feature
        // changed, 4|16|128|1024 = 1172 masks to 1168, so the body recomposes.
        if ((changed & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936613842, changed, -1,
                        "com.evtelix.app.ui.main.ProUpsellSheet (ProUpsellSheet.kt:26)");
            }
            // Colors are read once and shared by the sheet background and, through
            // ProUpsellSheetContent, the sheet's content.
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // rememberModalBottomSheetState(true, ...) skips the partially expanded stop, so the
            // sheet opens fully. The flag argument (changed >> 9) & 14 moves onDismiss's bits 10
            // to 12 down to bits 1 to 3, e.g. 2048 becomes 4, passing its change state on as the
            // sheet's first parameter.
            JavaComposables.ModalBottomSheet(onDismiss, null,
                    ModalBottomSheetKt.rememberModalBottomSheetState(true, null, startRestartGroup,
                    6, 2), 0.0f, null, JavaComposables.background(colors), 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1605572459, true, sheetContent(new
                            ProUpsellSheetContent(feature, colors, ctaText, onBuy, onDismiss))), startRestartGroup,
                    (changed >> 9) & 14, 384, 4058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reruns this function with the same arguments and the caller's original
            // flags i, not the computed ones, so each parameter is checked afresh.
            ComposableCallback restart = new ComposableCallback(feature, ctaText, onBuy, onDismiss, i);
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> { restart.invoke(scopeComposer, scopeFlags); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * A row with a check icon followed by the benefit text.
     */
    public static final void BenefitRow(Composer composer, int i, String str) {
        // str is the only tracked parameter and uses bits 1 to 3 (mask 14), even though it is
        // passed last.
        Composer startRestartGroup = composer.startRestartGroup(1012505059);
        int changed = i;
        if ((i & 14) == 0) {
            changed = (startRestartGroup.changed(str) ? 4 : 2) | i;
        }
        // Mask 11 keeps the force bit and str's same-bit; e.g. a changed str stores 4, 4 & 11 is
        // 0, not 2, so the row recomposes.
        if ((changed & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1012505059, changed, -1,
                        "com.evtelix.app.ui.main.BenefitRow (ProUpsellSheet.kt:95)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i2 = MaterialTheme.$stable;
            ColorScheme colorScheme = materialTheme.getColorScheme(startRestartGroup, i2);
            Alignment.Vertical verticalCenterVertically = Alignment.Companion.getCenterVertically();
            // Opens the Row's group; the measure policy places children from the start edge,
            // centred vertically.
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalCenterVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Creating a layout node needs an Applier; otherwise invalidApplier fails the
            // composition.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            Function2 setCompositeKeyHash = ComposeSteps.setMeasurePolicyAndLocals(companion2, updater, measurePolicyRowMeasurePolicy, updater,
                    currentCompositionLocalMap);
            // The composite key hash is written only for a new node or when the remembered hash
            // differs, so unchanged rows skip the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                ComposeSteps.setCompositeKeyHash(compoundKeyHash, updater, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeSteps.applyModifierAndStartContent(0, modifierMaterializerOf,
                    startRestartGroup,
                    startRestartGroup, 2058660585);
            // An 18-size check icon with no content description, tinted with the same onBackground
            // color as the text.
            JavaComposables.Icon(AppIcons.Check, (String) null,
                    JavaModifiers.size(companion, 18f),
                    JavaComposables.onBackground(colorScheme), startRestartGroup, 438, 0);
            ComposeHelpers.spacer(10, companion, startRestartGroup, 6);
            // changed & 14 forwards str's bits as Text's first-parameter flags, so Text can skip
            // when the string is unchanged.
            JavaComposables.Text(str, null, JavaComposables.onBackground(colorScheme), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(startRestartGroup, i2).getBodyMedium(),
                    startRestartGroup, changed & 14, 0, 65530);
            if (ComposeHelpers.shouldEndTrace(startRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // BenefitRowRestart reruns the row with the same string and the caller's original
            // flags i when this scope is invalidated.
            endRestartGroup.updateScope(new BenefitRowRestart(str, i, 0));
        }
    }

    /** Compose calls the sheet's content as a Function3; the Kotlin class is called through its own invoke. */
    private static Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, kotlin.Unit> sheetContent(ProUpsellSheetContent content) {
        // Discards the content's own return value and yields Unit, matching the Function3 type
        // that composableLambda is given.
        return (scope, composer, changed) -> {
            content.invoke(scope, composer, changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
