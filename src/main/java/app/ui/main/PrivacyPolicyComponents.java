/*
 * Two composables for the privacy policy screen: a dialog that hosts the policy surface, and a
 * card for one section with an icon, title and body. Each follows the restartable Compose pattern:
 * open a restart group, fold the caller's change flags and its own checks into $dirty, skip when
 * no input changed and the composer allows skipping, otherwise draw, then register a lambda that
 * reruns the function with the same arguments. The private helpers wrap the Kotlin content
 * composables as Function2 lambdas for composableLambda.
 */
package app.ui.main;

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
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.internal.Intrinsics;

import app.ui.companion.ComposableDelegate;
import app.compose.JavaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.Shape;

public abstract class PrivacyPolicyComponents {
    public static final void PrivacyPolicyDialog(Function0 onDismiss, Composer composer, int changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restarted = composer.startRestartGroup(-1827863256);
        // When the caller gave no change info for onDismiss (mask 14 is 0), the composer is asked
        // instead: 4 means changed, 2 means same.
        if ((changed & 14) == 0) {
            $dirty = (restarted.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // ($dirty & 11) == 2 is the one combination meaning onDismiss is unchanged and not forced;
        // only then, and only if skipping is allowed, is the body skipped.
        if (($dirty & 11) != 2 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1827863256, $dirty, -1, "com.evtelix.app.ui.main.PrivacyPolicyDialog (PrivacyPolicyDialog.kt:27)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(restarted, MaterialTheme.$stable);
            // The scroll state is remembered in this composition, so the policy keeps its scroll
            // position across recompositions of the dialog.
            ScrollState policyState = JavaModifiers.rememberScrollState(restarted);
            // The dialog closes on a back press or an outside tap, and both call onDismiss.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true, null), (Function2) ComposableLambdaKt.composableLambda(restarted, 926321329, true, dialogContent(policyState, colorScheme, onDismiss)), restarted, ($dirty & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope end = restarted.endRestartGroup();
        if (end != null) {
            end.updateScope(new ComposableDelegate(changed, 2, onDismiss));
        }
    }

    public static final void PrivacySectionCard(int changed, Composer composer, ImageVector imageVector, String title, String body) {
        int $dirty;
        Composer restarted = composer.startRestartGroup(2015806075);
        if ((changed & 14) == 0) {
            $dirty = (restarted.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Each parameter gets its own three-bit slot: title under 14, body under 112, imageVector
        // under 896.
        if ((changed & 112) == 0) {
            $dirty |= restarted.changed(body) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= restarted.changed(imageVector) ? 256 : 128;
        }
        // 731 masks the three slots plus the force bit; 146 is 2 + 16 + 128, meaning every
        // parameter is reported as the same, and only then may the card skip.
        if (($dirty & 731) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2015806075, $dirty, -1, "com.evtelix.app.ui.main.PrivacySectionCard (PrivacyPolicyDialog.kt:214)");
            }
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(restarted, MaterialTheme.$stable);
            long surfaceVariant = JavaComposables.surfaceVariant(colorScheme);
            Shape shape = JavaComposables.roundedCornerShape(20f);
            // fillMaxWidth(1.0f) makes the card span its parent, and the content lambda captures
            // the current colorScheme, icon and texts.
            JavaComposables.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, surfaceVariant, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(restarted, -1506668586, true, sectionContent(colorScheme, imageVector, body, title)), restarted, 12582918, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope end = restarted.endRestartGroup();
        if (end != null) {
            // changed | 1 sets the force bit, so the rerun does not skip because of unchanged
            // arguments.
            end.updateScope((scopeComposer, scopeFlags) -> { PrivacySectionCard(changed | 1, scopeComposer, imageVector, title, body); return Unit.INSTANCE; });
        }
    }
    /** The dialog's content as Compose calls it; the Kotlin composable is called with the composer. */
    private static Function2<Composer, Integer, Unit> dialogContent(ScrollState policyState, ColorScheme colorScheme, Function0 onDismiss) {
        return (composer, changed) -> {
            // The flags argument 0 passes no change info, so the content composable compares its
            // inputs itself.
            PrivacyPolicySurfaceKt.PrivacyPolicySurface(policyState, colorScheme, onDismiss, composer, 0);
            return Unit.INSTANCE;
        };
    }

    /** The card's content as Compose calls it; the Kotlin composable takes the title before the body. */
    private static Function2<Composer, Integer, Unit> sectionContent(ColorScheme colorScheme, ImageVector icon, String body, String title) {
        return (composer, changed) -> {
            PrivacySectionCardContentKt.PrivacySectionCardContent(colorScheme, icon, title, body, composer, 0);
            return Unit.INSTANCE;
        };
    }
}
