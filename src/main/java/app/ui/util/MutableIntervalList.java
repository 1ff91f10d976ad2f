package app.ui.util;

import java.util.ArrayList;
import java.util.List;

/** Intervals of lazy items: each has a start, a size and its content; size (also b) is the item count. */
public final class MutableIntervalList {
    public final List<Object[]> intervals = new ArrayList<>();
    public int size;
    public int b;

    public final void add(int count, Object content) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Object[]{size, count, content});
        size += count;
        b = size;
    }
}
