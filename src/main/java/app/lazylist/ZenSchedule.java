package app.lazylist;

/** The scroll position of a lazy list: the first visible index and its offset, and a pending scroll. */
public final class ZenSchedule {
    public int index;
    public int scrollOffset;
    public Object pendingScroll;

    public final void schedule(int index, int scrollOffset) {
        if (index < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + index + ')');
        }
        this.index = index;
        this.scrollOffset = scrollOffset;
    }
}
