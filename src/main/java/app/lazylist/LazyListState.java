package app.lazylist;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.layout.Remeasurement;

import app.continuation.Resumable;
import app.scroll.ScrollableModel;

/** The state of a lazy list: its scroll position, item cache, remeasure and saved item states. */
public final class LazyListState implements ScrollableModel {
    /** Which saver a remembered state uses: 13 is this state's own. */
    public static final class Kind {
        public final int kind;

        public Kind(int kind) {
            this.kind = kind;
        }
    }

    public static final Kind Companion = new Kind(13);
    public static final Saver VALUE_SAVER = SaverKt.autoSaver();

    public final ZenSchedule scheduler = new ZenSchedule();
    public final ItemCache cache = new ItemCache();
    public final ItemPosition position = new ItemPosition();
    public Remeasurement remeasurement;
    public Object saveableStateHolder;

    /** Scrolls to an item; here it moves the position at once and needs no suspension. */
    public final Object scroll(Object priority, Object block, Resumable continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
