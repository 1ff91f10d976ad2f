/*
 * Compose UI for choosing a per-app daily time budget. BudgetChip shows the current budget as
 * small clickable text, or a none label when the value is null, and calls onClick when tapped.
 * BudgetDialog shows an alert dialog whose options slot receives the DailyBudget minute options
 * plus a null entry, the current selection and onSelect. Both methods work the same way: they
 * compute changed flags, skip when nothing changed, otherwise emit UI, and then register a restart
 * callback. The composable overloads wrap the slot and callback classes as Function2 values for
 * the dialog and the restart scope.
 */
package app.ui.tabs;

import app.compose.JavaModifiers;
import app.compose.JavaComposables;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.main.ComposableCallback;
import app.ui.widgets.BudgetDialogSlot;
import app.ui2.LogRowRestartLambda;
import kotlin.collections.CollectionsKt;

import com.astra.distractionblocker.R;
import com.evtelix.app.data.repository.DailyBudget;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import java.util.List;
import java.util.Collections;

public abstract class AppBudgetUiKt {

    /**
     * Renders the chip text. When selectedMinutes is null the label comes from budget_chip_none;
     * otherwise budget_chip_set is formatted with the minutes, so 15 fills that string's
     * placeholder with 15.
     */
    public static final void BudgetChip(Integer selectedMinutes, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.startRestartGroup(1083423048);
        // Each parameter owns a slot in the flags: selectedMinutes uses the bits masked by 14 and
        // onClick those masked by 112. When the caller left a slot at 0, the composer decides and
        // writes 4 or 32 for a new value, or 2 or 16 for the same one. A non-zero slot from the
        // caller is kept as given.
        int flags = (changed & 14) == 0 ? (currentComposer.changed(selectedMinutes) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            flags |= currentComposer.changedInstance(onClick) ? 32 : 16;
        }
        // With both slots holding the unchanged markers 2 and 16, the masked value is 18; only
        // then, and only if the composer permits skipping, is the previous text reused.
        if ((flags & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083423048, flags, -1, "com.evtelix.app.ui.main.tabs.BudgetChip (AppBudgetUi.kt:18)");
            }
            String label;
            // The two branches use different group keys, so switching between null and a number
            // swaps groups instead of reusing the other branch's state.
            if (selectedMinutes == null) {
                label = ComposeSteps.groupedStringResource(currentComposer, -325713706, R.string.budget_chip_none, currentComposer, 6);
            } else {
                currentComposer.startReplaceableGroup(-325713635);
                label = StringResources_androidKt.stringResource(R.string.budget_chip_set, new Object[]{selectedMinutes}, currentComposer, 70);
                currentComposer.endReplaceableGroup();
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle bodySmall = materialTheme.getTypography(currentComposer, stable).getBodySmall();
            long onSurfaceVariant = JavaComposables.onSurfaceVariant(materialTheme.getColorScheme(currentComposer, stable));
            long sp = TextUnitKt.getSp(12);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // Clickable is applied before padding, so the tap target includes the padding. The
            // 12sp size and semibold weight override the bodySmall style.
            JavaComposables.Text(
                    label,
                    JavaModifiers.padding(JavaModifiers.clickable(Modifier.Companion, false, onClick, 7), 0f, 4f, 0f, 2f, 5),
                    onSurfaceVariant,
                    sp,
                    null,
                    semiBold,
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
                    bodySmall,
                    currentComposer,
                    199680,
                    3072,
                    57296
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart is registered only when endRestartGroup returns a scope; that scope gets a
        // LogRowRestartLambda holding the original changed value, selectedMinutes and onClick.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = currentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new LogRowRestartLambda(changed, selectedMinutes, 3, onClick));
        }
    }

    /**
     * Shows the budget picker for appName. Four parameters give four flag slots, masked by 14,
     * 112, 896 and 7168. Values are compared with changed and lambdas with changedInstance.
     */
    public static final void BudgetDialog(String appName, Integer selectedMinutes, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer currentComposer = composer.startRestartGroup(1895565712);
        int flags = (changed & 14) == 0 ? (currentComposer.changed(appName) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            flags |= currentComposer.changed(selectedMinutes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= currentComposer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= currentComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marker in all four slots; any new argument,
        // or a composer that cannot skip, rebuilds the dialog.
        if ((flags & 5851) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1895565712, flags, -1, "com.evtelix.app.ui.main.tabs.BudgetDialog (AppBudgetUi.kt:42)");
            }
            // The fixed minute options are followed by a list of one null. Null is the
            // "no budget" state that BudgetChip labels as none.
            List arrayListPlus = CollectionsKt.plus(DailyBudget.INSTANCE.getOPTIONS_MINUTES(), Collections.singletonList(null));
            // The dialog gets onDismiss, the shared confirmButton and three slots:
            // BudgetDialogSlot over onDismiss, BudgetDialogSlot over appName, and
            // BudgetOptionsSlot. The flags expression moves onDismiss's slot down 9 bits into the
            // first position: a changed onDismiss sets 2048, 2048 >> 9 = 4, and 4 survives the &
            // 14 mask.
            JavaComposables.AlertDialog(
                    onDismiss,
                    BudgetComposableLambdas.confirmButton,
                    null,
                    ComposableLambdaKt.composableLambda(currentComposer, 1584350342, true, composable(new BudgetDialogSlot(onDismiss, 5))),
                    null,
                    ComposableLambdaKt.composableLambda(currentComposer, -2035456828, true, composable(new BudgetDialogSlot(appName, 6))),
                    ComposableLambdaKt.composableLambda(currentComposer, 449606883, true,
                            composable(new BudgetOptionsSlot(arrayListPlus, selectedMinutes, onSelect))),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0f,
                    null,
                    currentComposer,
                    ((flags >> 9) & 14) | 1772592,
                    0,
                    16276
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = currentComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart is a ComposableCallback over all four arguments and the original changed
            // value, wrapped by the overload below.
            scopeUpdateScopeEndRestartGroup.updateScope(composable(new ComposableCallback(appName, selectedMinutes, onSelect, onDismiss, changed)));
        }
    }

    /** Compose calls slots and restarts as a Function2; the Kotlin classes are called through their own invoke. */
    static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> composable(BudgetDialogSlot content) {
        return (c, f) -> { content.invoke(c, f); return kotlin.Unit.INSTANCE; };
    }

    /**
     * Same wrapper for the options slot: the composer and flags are forwarded untouched, and Unit
     * is returned to satisfy Function2.
     */
    static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> composable(BudgetOptionsSlot content) {
        return (c, f) -> { content.invoke(c, f); return kotlin.Unit.INSTANCE; };
    }

    static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> composable(ComposableCallback content) {
        return (c, f) -> { content.invoke(c, f); return kotlin.Unit.INSTANCE; };
    }
}
