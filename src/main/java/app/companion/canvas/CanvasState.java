package app.companion.canvas;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.coroutines.Continuation;

/** The state of a lazy grid: its first item, scroll offset and item count. */
public class CanvasState extends ScrollStateHolder {
    /** The first visible item and how far it is scrolled. */
    public static final class Position {
        public final MutableIntState index = SnapshotIntStateKt.mutableIntStateOf(0);
        public final MutableIntState offset = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public final Position scroll = new Position();
    public int itemCount;

    public final boolean canScroll() {
        return scroll.index.getIntValue() < maxScrollIndex() || scroll.offset.getIntValue() > 0;
    }

    public final int maxScrollIndex() {
        return Math.max(0, itemCount - 1);
    }

    /** Moves the grid to [index] at once; nothing suspends. */
    public static Object scrollToItem(CanvasState state, int index, Continuation continuation) {
        state.scroll.index.setIntValue(Math.max(0, Math.min(index, state.maxScrollIndex())));
        state.scroll.offset.setIntValue(0);
        if (state.remeasurement != null) {
            state.remeasurement.forceRemeasure();
        }
        return kotlin.Unit.INSTANCE;
    }
}
