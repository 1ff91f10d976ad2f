/*
 * Holds a pager layout in final fields that are set once by the constructor. These are page size
 * and spacing, padding, orientation, viewport bounds, the first and current pages with their
 * offsets, the measure result and two flags. It has no behaviour, so every value is exactly what
 * its builder passed.
 */
package app.layout2;

import androidx.compose.ui.layout.MeasureResult;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.gestures.Orientation;

/** The layout of a pager before it is measured: no pages, sizes or offsets yet. */
public final class ZenSchedule {
    public final Easing easing;
    public final int pageSize;
    public final int pageSpacing;
    public final int afterContentPadding;
    public final Orientation orientation;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int beyondViewportPageCount;
    /**
     * Typed as Object, so nothing here checks what kind of page it holds.
     */
    public final Object firstVisiblePage;
    public final Object currentPage;
    /**
     * A fraction of a page, kept apart from the pixel-style int offsets beside it.
     */
    public final float currentPageOffsetFraction;
    public final int firstVisiblePageScrollOffset;
    public final boolean canScrollForward;
    public final MeasureResult measureResult;
    public final boolean remeasureNeeded;

    /**
     * Seven of the fifteen parameters are int, so two swapped arguments still compile. The order
     * of the arguments at each call site is the only guard.
     */
    public ZenSchedule(Easing easing, int pageSize, int pageSpacing, int afterContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int beyondViewportPageCount, Object firstVisiblePage, Object currentPage, float currentPageOffsetFraction, int firstVisiblePageScrollOffset, boolean canScrollForward, MeasureResult measureResult, boolean remeasureNeeded) {
        this.easing = easing;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.firstVisiblePage = firstVisiblePage;
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.firstVisiblePageScrollOffset = firstVisiblePageScrollOffset;
        this.canScrollForward = canScrollForward;
        // Stored by reference, so this object shares the measure result with whoever built it.
        this.measureResult = measureResult;
        this.remeasureNeeded = remeasureNeeded;
    }
}
