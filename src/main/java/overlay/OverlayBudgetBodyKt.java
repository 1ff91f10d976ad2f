/*
 * Composes the body of the budget overlay inside a column: a top spacer, then a full-width rounded
 * surface holding BudgetOverlayCardContent for the target app, then a full-width close-app button
 * and a text button whose label shows the pass count. The two buttons invoke the supplied
 * callbacks. It records which parameters changed and skips its body when the composer allows and
 * nothing relevant changed. Afterwards it registers BudgetOverlayBodyRestart so that the composer
 * can run it again later with the same arguments.
 */
package overlay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.compose.JavaModifiers;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import app.compose.JavaComposables;
import app.ui.util.BudgetOverlayBodyRestart;

import kotlin.jvm.functions.Function0;

public abstract class OverlayBudgetBodyKt {
    public static final void BudgetOverlayBody(ColumnScope scope, String targetAppName, int passCount, Function0 onCloseAppClicked, Function0 onUsePassClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(targetAppName, "targetAppName");
        Intrinsics.checkNotNullParameter(onCloseAppClicked, "onCloseAppClicked");
        Intrinsics.checkNotNullParameter(onUsePassClicked, "onUsePassClicked");
        // Every path reaches endRestartGroup further down, which this start call must be paired
        // with.
        Composer startRestartGroup = composer.startRestartGroup(1900642267);
        // When the caller's changed flags leave these bits clear, the composer compares
        // targetAppName with its stored value and records 32 if it differs or 16 if it is the
        // same; otherwise the caller's flags are taken as they are.
        if ((changed & 112) == 0) {
            if (startRestartGroup.changed(targetAppName)) {
                dirty = 32;
            } else {
                dirty = 16;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            // passCount is compared by value and records 256 if it differs or 128 if it is the
            // same.
            if (startRestartGroup.changed(passCount)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 7168) == 0) {
            // The callbacks are compared with changedInstance, so a new lambda object counts as
            // changed even when it behaves the same.
            if (startRestartGroup.changedInstance(onCloseAppClicked)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if ((57344 & changed) == 0) {
            if (startRestartGroup.changedInstance(onUsePassClicked)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // With all four "same" values the dirty bits sum to 16 + 128 + 1024 + 8192 = 9360, and
        // only that masked pattern, together with a skipping composer, jumps to the end of the
        // group.
        if (!((46801 & dirty) != 9360 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is in progress, and the end event is
            // guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1900642267, dirty, -1, "com.evtelix.app.ui.overlay.BudgetOverlayBody (OverlayBudgetBody.kt:23)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // The value 20 serves both as the height of the top spacer and as the corner radius of
            // the close button.
            float f = 20;
            SpacerKt.Spacer(JavaModifiers.height(Modifier.Companion, f), startRestartGroup, 6);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long surfaceColor = JavaComposables.surface(colorScheme);
            // The card content is wrapped in a composable lambda under a fixed key and is rebuilt
            // with the current color scheme and app name on each run.
            JavaComposables.Surface(fillWidth, JavaComposables.roundedCornerShape(30), surfaceColor, 0, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(startRestartGroup, 2071802848, true, composable(new BudgetOverlayCardContent(colorScheme, targetAppName))), startRestartGroup, 12582918, 120);
            ComposeSteps.heightSpacer(24, Modifier.Companion, startRestartGroup, 6);
            Modifier buttonModifier = JavaModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 60);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // Shifting dirty right by 9 and masking with 14 turns the onCloseAppClicked bits 2048
            // or 1024 into 4 or 2, the low flags that Button receives for its click callback.
            ButtonKt.Button(onCloseAppClicked, buttonModifier, false, JavaComposables.roundedCornerShape(f), JavaComposables.buttonColors(JavaComposables.primary(colorScheme), JavaComposables.onPrimary(colorScheme), 0, 0, startRestartGroup, ButtonDefaults.$stable << 12, 12), null, null, null, null, (kotlin.jvm.functions.Function3) CloseAppButtonLambda.lambda, startRestartGroup, ((dirty >> 9) & 14) | 805306416, 484);
            SpacerKt.Spacer(JavaModifiers.height(Modifier.Companion, (float) 12), startRestartGroup, 6);
            // Shifting dirty right by 12 turns the onUsePassClicked bits 16384 or 8192 into 4 or 2
            // for TextButton, and the label is rebuilt each time with the current passCount.
            ButtonKt.TextButton(onUsePassClicked, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1515365630, true, rowContent(new UsePassButtonLabel(passCount, colorScheme))), startRestartGroup, ((dirty >> 12) & 14) | 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart; otherwise the restart
        // receives the caller's original changed value, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BudgetOverlayBodyRestart(scope, targetAppName, passCount, onCloseAppClicked, onUsePassClicked, changed, 1));
        }
    }

    /** Compose calls content as a Function2; the Kotlin class is called through its own invoke. */
    private static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> composable(BudgetOverlayCardContent content) {
        return (composer, changed) -> {
            content.invoke(composer, changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The label is called as a Function3 with its RowScope; the Kotlin class through its own invoke. */
    private static kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> rowContent(UsePassButtonLabel label) {
        // The adapter forwards the RowScope, composer and flags unchanged and then returns Unit.
        return (row, composer, changed) -> {
            label.invoke(row, composer, changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
