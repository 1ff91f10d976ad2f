/*
 * A placeholder layout result with zero width and height and no alignment lines, whose placement
 * step places nothing. It fills the measure-result slot of the default list configuration.
 */
package app.lazylist;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMeasureResult implements MeasureResult {
    public final Map alignmentLines;

    public EmptyMeasureResult(int i) {
        // Every instance returns an empty map from getAlignmentLines.
        Map alignmentLines = MapsKt.emptyMap();
        this.alignmentLines = alignmentLines;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getHeight() {
        return 0;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getWidth() {
        return 0;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final void placeChildren() {
    }
}
