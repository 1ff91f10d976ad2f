/*
 * Picks the MeasurePolicy for a column. The default vertical arrangement with start alignment gets
 * a ShapeHolder built once at class load. Any other pair gets a ShapeHolder remembered in
 * composition and rebuilt only when the arrangement or alignment changes.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColumnMeasurePolicies {
    public static final ShapeHolder defaultColumnPolicy;

    static {
        AlignmentKey vertical = Arrangements.defaultVertical;
        // Spacing here is fixed at 0, whereas the remembered branch reads it from the
        // arrangement's getSpacing().
        float spacing = 0.0f;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        HorizontalPlacement horizontalPlacement = new HorizontalPlacement(start);
        defaultColumnPolicy = new ShapeHolder(2, null, vertical, spacing, horizontalPlacement);
    }

    public static final MeasurePolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, Alignment.Horizontal horizontal, Composer composer, int changed) {
        MeasurePolicy value;
        composer.startReplaceableGroup(1089876336);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1089876336, changed, -1, "androidx.compose.foundation.layout.columnMeasurePolicy (Column.kt:101)");
        }
        // The default arrangement and alignment share one policy instance
        if (Intrinsics.areEqual(verticalArrangement, Arrangements.defaultVertical) && Intrinsics.areEqual(horizontal, Alignment.Companion.getStart())) {
            value = defaultColumnPolicy;
        } else {
            // This inner group is entered only for non-default pairs, so the remembered slot
            // exists only while such a pair is in use.
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls run every time, since each one
            // reads and updates its own slot in the composer.
            boolean changed2 = composer.changed(verticalArrangement) | composer.changed(horizontal);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel covers the first composition, when no policy is stored.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                float spacing = verticalArrangement.getSpacing();
                HorizontalPlacement horizontalPlacement = new HorizontalPlacement(horizontal);
                rememberedValue = new ShapeHolder(2, null, verticalArrangement, spacing, horizontalPlacement);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            value = (MeasurePolicy) rememberedValue;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }
}
