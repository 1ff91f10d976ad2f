package app.lazylist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ranges.IntRange;

/** The range of items near the first visible one, as a state. */
public final class ItemPosition {
    public final MutableState<IntRange> rangeState = SnapshotStateKt.mutableStateOf(new IntRange(0, 0), SnapshotStateKt.structuralEqualityPolicy());
}
