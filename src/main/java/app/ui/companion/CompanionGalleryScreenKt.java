/*
 * Shows the companion gallery in a dialog that is dismissed through onDismiss. The single
 * parameter gets a change slot in the low bits: 4 when onDismiss is a different instance and 2
 * when it is the same. When that slot reads unchanged and the composer allows skipping, nothing is
 * drawn again. Otherwise Dialog is opened with content built by CompanionInteropKt.galleryContent,
 * which also receives onDismiss. The restart scope reruns the screen with the same callback
 * through ComposableDelegate.
 */
package app.ui.companion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CompanionGalleryScreenKt {
    /**
     * Five fractions in quarter steps from 0 to 1.
     */
    public static final float[] stageFractions = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};

    public static final void CompanionGalleryScreen(Function0 onDismiss, Composer composer, final int changedFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(1708598051);
        if ((changedFlags & 14) == 0) {
            // Lambdas are compared by instance, so a new onDismiss object counts as changed even
            // if it behaves the same.
            dirty = (startRestartGroup.changedInstance(onDismiss) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Composes unless bits 0, 1 and 3 read exactly 2 (onDismiss unchanged) and the composer
        // allows skipping.
        if((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1708598051, dirty, -1, "com.evtelix.app.ui.companion.CompanionGalleryScreen (CompanionGalleryScreen.kt:40)");
            }
            // Only usePlatformDefaultWidth is set (false), so the dialog is not held to the
            // platform's default width; the others keep their defaults.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 654966266, true, CompanionInteropKt.galleryContent(onDismiss)), startRestartGroup, (dirty & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The scope is given the caller's original changedFlags, not dirty, so a rerun
            // compares onDismiss again.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableDelegate(changedFlags, 0, onDismiss));
        }
    }
}
