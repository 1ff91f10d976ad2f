/*
 * Composable that lays content out through SubcomposeLayout with a remembered
 * BoxWithConstraintsMeasure built from a box measure policy and the content. It packs each
 * parameter's changed state into one flags value and skips the body when nothing changed.
 * Otherwise it first fills the defaults: Modifier.Companion, top-start and false. Either way it
 * closes the restart group and registers an ApplyPackageCoroutine for it.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

public abstract class BoxWithConstraintsLayout {
    public static final void boxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaultsMask) {
        int i;
        boolean changed2;
        boolean changed3;
        Alignment alignment2;
        Modifier modifier2;
        boolean z;
        composer = composer.startRestartGroup(1781813501);
        // Each parameter owns a three-bit slot, with masks 14, 112, 896 and 7168. A defaulted one
        // gets 6, 48, 384 or 3072, and a slot the caller already filled is kept. Otherwise a
        // changed value writes 4, 32, 256 or 2048 and an unchanged one writes 2, 16, 128 or 1024.
        if ((defaultsMask & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            if (composer.changed(modifier)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        if ((defaultsMask & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            if (composer.changed(alignment)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        if ((defaultsMask & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            if (composer.changed(propagateMinConstraints)) {
                i |= 256;
            } else {
                i |= 128;
            }
        }
        if ((defaultsMask & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            if (composer.changedInstance(content)) {
                i |= 2048;
            } else {
                i |= 1024;
            }
        }
        // 1170 under mask 5851 needs bits 1, 4, 7 and 10 set. Unchanged or defaulted values set
        // them, but a changed one such as 32 for alignment leaves bit 4 clear and forces the body
        // to run.
        if ((i & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            alignment2 = alignment;
            z = propagateMinConstraints;
        } else {
            Modifier modifier3 = (defaultsMask & 1) != 0 ? Modifier.Companion : modifier;
            if ((defaultsMask & 2) != 0) {
                alignment = Alignment.Companion.getTopStart();
            }
            Alignment alignment3 = alignment;
            if ((defaultsMask & 4) != 0) {
                propagateMinConstraints = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781813501, i, -1, "androidx.compose.foundation.layout.BoxWithConstraints (BoxWithConstraints.kt:64)");
            }
            // Shifting by 3 moves the alignment and propagateMinConstraints slots down into the
            // first two slots, as rememberBoxMeasurePolicy takes them.
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment3, propagateMinConstraints, composer, ((i >> 3) & 14) | ((i >> 3) & 112));
            composer.startReplaceableGroup(-1765292870);
            changed2 = composer.changedInstance(content);
            changed3 = composer.changed(rememberBoxMeasurePolicy);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when content or the policy changed, or when nothing is stored yet; otherwise
            // the stored instance is reused.
            if ((changed2 | changed3) || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BoxWithConstraintsMeasure(2, rememberBoxMeasurePolicy, content);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // Only the modifier slot (i & 14) is forwarded, since modifier is the first parameter
            // here as in SubcomposeLayout.
            SubcomposeLayoutKt.SubcomposeLayout(modifier3, (kotlin.jvm.functions.Function2) rememberedValue, composer, (i & 14) | 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
            alignment2 = alignment3;
            z = propagateMinConstraints;
        }

        Modifier modifier4 = modifier2;
        Alignment alignment4 = alignment2;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Uses the caller's original changed and defaultsMask, not the computed flags, together
        // with the already-resolved modifier, alignment and flag.
        endRestartGroup.updateScope(new ApplyPackageCoroutine(modifier4, alignment4, z, content, changed, defaultsMask));
    }
}
