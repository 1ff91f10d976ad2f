package app.scrolling;

import app.companion.canvas.CanvasState;
import kotlin.coroutines.Continuation;

/** Scrolling a grid by a distance. */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** Moves the grid by [delta] pixels at once; nothing suspends. */
    public static Object scrollBy(CanvasState state, float delta, Continuation continuation) {
        state.scroll.offset.setIntValue(state.scroll.offset.getIntValue() + (int) delta);
        return kotlin.Unit.INSTANCE;
    }
}
