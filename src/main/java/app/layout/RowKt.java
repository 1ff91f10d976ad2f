/*
 * Supplies the measure policy for a row from a horizontal arrangement and a vertical alignment,
 * inside a Compose composition. The start arrangement with top alignment returns one shared static
 * policy. Any other pair builds a policy, stores it in the composer's remembered slot and rebuilds
 * it only when either argument changed. Every return closes the outer replaceable group and, when
 * tracing is active, the trace event.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

public abstract class RowKt {
    /**
     * Built once at class load for the start arrangement with top alignment, with spacing fixed at
     * 0.0f rather than read from the arrangement.
     */
    public static final ShapeHolder DefaultRowMeasurePolicy = new ShapeHolder(1, Arrangements.start, null, 0.0f, new RowMeasureBlock(Alignment.Companion.getTop()));

    public static final MeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, Alignment.Vertical vertical, Composer composer, int i) {
        composer.startReplaceableGroup(-837807694);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-837807694, i, -1, "androidx.compose.foundation.layout.rowMeasurePolicy (Row.kt:117)");
        }
        // The default arrangement and alignment share one precomputed policy.
        if (Intrinsics.areEqual(horizontalArrangement, Arrangements.start) && Intrinsics.areEqual(vertical, Alignment.Companion.getTop())) {
            MeasurePolicy measurePolicy = DefaultRowMeasurePolicy;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return measurePolicy;
        }
        // The inner group holds the remembered policy in its own slot, apart from the early-return
        // path.
        composer.startReplaceableGroup(511388516);
        // Bitwise | makes both changed calls run on every pass, so each argument is checked even
        // when the first one already changed.
        boolean changed = composer.changed(horizontalArrangement) | composer.changed(vertical);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing has been remembered yet, as on the first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            ShapeHolder shapeHolder = new ShapeHolder(1, horizontalArrangement, null, horizontalArrangement.getSpacing(), new RowMeasureBlock(vertical));
            composer.updateRememberedValue(shapeHolder);
            rememberedValue = shapeHolder;
        }
        composer.endReplaceableGroup();
        MeasurePolicy shapeHolder2 = (MeasurePolicy) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the top of the method.
        composer.endReplaceableGroup();
        return shapeHolder2;
    }
}
