/*
 * Holds one lazy list measurement in final fields set by the constructor. These are the first
 * visible item and its offset, the scroll consumed and given back, the visible items, viewport
 * bounds, item count, orientation, padding and spacing. It computes nothing, so readers get the
 * values exactly as passed.
 */
package app.lazylist;

import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

import androidx.compose.foundation.gestures.Orientation;

/** The result of measuring a lazy list: its first item, offsets, scroll and visible items. */
public final class ListConfig {
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /**
     * A float, unlike the int offsets, so a fractional scroll survives here.
     */
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    /**
     * A raw List stored by reference rather than copied, so later changes by the caller show
     * through.
     */
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    /**
     * Fourteen parameters, seven of them int. Swapped ints compile silently, so the argument order
     * at each call site matters.
     */
    public ListConfig(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
