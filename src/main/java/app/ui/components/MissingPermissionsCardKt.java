/*
 * Shows a clickable, full-width card telling the user which permissions are still missing. The
 * function records which of its four arguments changed, skips the body when all are unchanged and
 * the composer allows it, and otherwise picks a title and description from the two permission
 * flags, reads colors from PermissionColorsProvider and draws a rounded, bordered Surface holding
 * a MissingPermissionsCardContent. When Compose returns a scope, a restart is registered so the
 * card can rerun.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.JavaModifiers;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.astra.distractionblocker.R;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

import app.compose.JavaComposables;

import app.theme.PermissionColors;
import app.theme.PermissionColorsProvider;

import kotlin.jvm.functions.Function0;

public abstract class MissingPermissionsCardKt {
    public static final void MissingPermissionsCard(boolean accessibilityEnabled, boolean overlayGranted, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int flags;
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1491081812);
        // Three bits per argument in the changed flags: accessibilityEnabled at mask 14,
        // overlayGranted at 112, onClick at 896, modifier at 7168. Each slot gets the changed,
        // unchanged or default value (4, 2 or 6 in the first slot, times 8 per later slot) unless
        // the caller already set it.
        int accessibilityDefault = defaults & 1;
        if (accessibilityDefault != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 14) == 0) {
                flags |= startRestartGroup.changed(accessibilityEnabled) ? 4 : 2;
            }
        }
        int overlayDefault = defaults & 2;
        if (overlayDefault != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= startRestartGroup.changed(overlayGranted) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty = flags | 3072;
        } else {
            dirty = flags;
            if ((changed & 7168) == 0) {
                dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
            }
        }
        // Mask 5851 keeps bit 0 and the low and high bit of each slot; all four unchanged gives
        // 2+16+128+1024 = 1170, so the body is skipped when the composer allows it. A changed
        // overlayGranted writes 32 instead of 16, which masks to 0, giving 1154, and the body
        // runs.
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: both flags fall back to false and the
            // modifier to the empty Modifier.
            if (accessibilityDefault != 0) {
                accessibilityEnabled = false;
            }
            if (overlayDefault != 0) {
                overlayGranted = false;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1491081812, dirty, -1, "com.evtelix.app.ui.components.MissingPermissionsCard (MissingPermissionsCard.kt:33)");
            }
            PermissionColors permissionColors = PermissionColorsProvider.current(startRestartGroup);
            // Neither granted gives the general title; only accessibility enabled gives the
            // overlay title; only overlay granted gives the accessibility title; both true still
            // gives the overlay title because accessibilityEnabled is tested first. Each branch
            // reads its string under its own group key.
            String title = (accessibilityEnabled || overlayGranted) ? accessibilityEnabled ? ComposeSteps.groupedStringResource(startRestartGroup, -2090299534, R.string.perm_banner_overlay_title, startRestartGroup, 6) : ComposeSteps.groupedStringResource(startRestartGroup, -2090299607, R.string.perm_banner_accessibility_title, startRestartGroup, 6) : ComposeSteps.groupedStringResource(startRestartGroup, -2090299679, R.string.perm_banner_title, startRestartGroup, 6);
            // The description makes the same choice as the title, so the two texts always describe
            // the same case.
            String description = (accessibilityEnabled || overlayGranted) ? accessibilityEnabled ? ComposeSteps.groupedStringResource(startRestartGroup, -2090299263, R.string.perm_banner_overlay_desc, startRestartGroup, 6) : ComposeSteps.groupedStringResource(startRestartGroup, -2090299335, R.string.perm_banner_accessibility_desc, startRestartGroup, 6) : ComposeSteps.groupedStringResource(startRestartGroup, -2090299406, R.string.perm_banner_desc, startRestartGroup, 6);
            // Background and border colors come from the current PermissionColors; the card passes
            // 24 for its corner radius and 1 for its border width.
            long background = permissionColors.background;
            Shape allRounded = JavaComposables.roundedCornerShape(24f);
            BorderStroke border = JavaModifiers.BorderStroke(1f, permissionColors.border);
            float f = 0;
            float d = f;
            float d1 = f;
            // The whole card takes the click: onClick goes on the Surface's modifier.
            JavaComposables.Surface(JavaModifiers.clickable(SizeKt.fillMaxWidth(modifier2, 1.0f), true, onClick, 0), allRounded, background, 0L, d1, d, border, ComposableLambdaKt.composableLambda(startRestartGroup, 1133365023, true, composable(new MissingPermissionsCardContent(permissionColors, description, title))), startRestartGroup, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart captures the flag and modifier values this call ended with and forwards the
        // flags Compose supplies to the wrapper.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            MissingPermissionsCardWrapper wrapper = new MissingPermissionsCardWrapper(accessibilityEnabled, overlayGranted, onClick, modifier2);
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> { wrapper.invoke(scopeComposer, scopeFlags); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Compose calls content as a Function2; the Kotlin class is called through its own invoke. The
     * flags Compose passes describe the lambda, not the content object, so the content is called
     * with none and compares itself (a new object whenever the card's texts change).
     */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> composable(MissingPermissionsCardContent content) {
        return (composer, changed) -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
