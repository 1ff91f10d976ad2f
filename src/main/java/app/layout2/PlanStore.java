package app.layout2;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.scroll.ScrollableModel;

/** The state a pager's pages are laid out with: pinned pages and the remeasure it is given. */
public class PlanStore implements ScrollableModel {
    public final LazyLayoutPinnedItemList pinnedItems = new LazyLayoutPinnedItemList();
    public final MutableState<Object> remeasurementState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
}
