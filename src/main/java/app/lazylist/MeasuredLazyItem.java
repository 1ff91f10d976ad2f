/*
 * Carries the settings needed to measure a lazy list's items. The first four constructor values go
 * to the ApplyDurationCoroutine superclass. Padding, alignments, the reverse flag, main-axis size,
 * spacing, a visual offset and the list state are kept here as final fields.
 */
package app.lazylist;

import androidx.compose.ui.Alignment;

import app.ui.util.LayoutMeasureScope;

public final class MeasuredLazyItem extends ApplyDurationCoroutine {
    public final boolean isVertical;
    public final LayoutMeasureScope itemsProvider;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int mainAxisSize;
    public final int spacing;
    public final long visualItemOffset;
    public final LazyListState state;

    /**
     * z and itemsProvider are both passed to the superclass and also stored here, as isVertical
     * and itemsProvider.
     */
    public MeasuredLazyItem(long j, boolean z, LazyListItemProviderImpl lazyListItemProviderImpl, LayoutMeasureScope itemsProvider, int i, int i2, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z2, int i3, int i4, long j2, LazyListState lazyListState) {
        super(j, z, lazyListItemProviderImpl, itemsProvider);
        this.isVertical = z;
        this.itemsProvider = itemsProvider;
        this.beforeContentPadding = i;
        this.afterContentPadding = i2;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reverseLayout = z2;
        this.mainAxisSize = i3;
        this.spacing = i4;
        this.visualItemOffset = j2;
        this.state = lazyListState;
    }
}
