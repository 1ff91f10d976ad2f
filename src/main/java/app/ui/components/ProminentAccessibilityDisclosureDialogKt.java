/*
 * Shows an accessibility disclosure dialog in Compose and draws each of its point rows. The dialog
 * function tracks changes to its three callbacks, skips when none changed and the composer allows
 * it, and otherwise opens a Dialog whose content is a DisclosureDialogSurface given a remembered
 * scroll state, the color scheme and the callbacks. DisclosurePointRow draws one icon, title and
 * description on a rounded surfaceVariant Surface. Each function, when Compose returns a scope,
 * registers a restart with its own arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.JavaModifiers;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;

import app.compose.JavaComposables;

import app.ui.util.ProminentDialogUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ProminentAccessibilityDisclosureDialogKt {
    public static final void ProminentAccessibilityDisclosureDialog(Function0 onAccept, Function0 onDismiss, Function0 onOpenPrivacyPolicy, Composer composer, int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onOpenPrivacyPolicy, "onOpenPrivacyPolicy");
        Composer startRestartGroup = composer.startRestartGroup(1754888249);
        // Three callback slots: onAccept at mask 14, onDismiss at 112, onOpenPrivacyPolicy at 896,
        // each compared by instance, giving 4, 32 or 256 when changed and 2, 16 or 128 when not.
        // With all unchanged the skip test sees 146.
        if ((changed & 14) == 0) {
            flags = changed | (startRestartGroup.changedInstance(onAccept) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        int dirty = flags;
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onOpenPrivacyPolicy) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1754888249, dirty, -1, "com.evtelix.app.ui.components.ProminentAccessibilityDisclosureDialog (ProminentAccessibilityDisclosureDialog.kt:36)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // The scroll state is remembered, so the dialog keeps its scroll position across
            // recompositions.
            ScrollState state = JavaModifiers.rememberScrollState(startRestartGroup);
            // onDismiss is the Dialog's first argument, so its slot is shifted down into Dialog's
            // first slot: a changed onDismiss, 32, becomes 4 after the shift and mask 14. 432 is
            // 48 + 384, the values the other functions here write for defaults, set in Dialog's
            // second and third slots.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1502754242, true, new DisclosureDialogSurface(state, colorScheme, onOpenPrivacyPolicy, onAccept, onDismiss)), startRestartGroup, ((dirty >> 3) & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProminentDialogUpdater(onAccept, onDismiss, onOpenPrivacyPolicy, changed, 4));
        }
    }

    /**
     * Change slots follow title (mask 14), description (112) and imageVector (896), not the Java
     * parameter order; the restart passes them back in that order.
     */
    public static final void DisclosurePointRow(int changed, Composer composer, ImageVector imageVector, String title, String description) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-991931775);
        if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(description) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(imageVector) ? 256 : 128;
        }
        // All three unchanged gives 2+16+128 = 146 after masking, so the row is skipped when the
        // composer allows it.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991931775, dirty, -1, "com.evtelix.app.ui.components.DisclosurePointRow (ProminentAccessibilityDisclosureDialog.kt:202)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // Fills the width with a surfaceVariant background and 16dp rounded corners. The row
            // content is called without the lambda's flags, which do not describe it.
            DisclosurePointRowContent content = new DisclosurePointRowContent(colorScheme, imageVector, title, description);
            JavaComposables.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), JavaComposables.roundedCornerShape(16), JavaComposables.surfaceVariant(colorScheme), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(startRestartGroup, -277466746, true, (Function2<Composer, Integer, Unit>) (c, f) -> { content.invoke(c, 0); return Unit.INSTANCE; }), startRestartGroup, 12582918, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Reruns the row through ComposableIconLambda with the same texts, icon and original
        // changed bits.
        if (endRestartGroup != null) {
            ComposableIconLambda restart = new ComposableIconLambda(title, description, imageVector, changed, 0);
            endRestartGroup.updateScope((c, f) -> { restart.invoke(c, f); return Unit.INSTANCE; });
        }
    }
}
