package sequences;

import java.util.Collections;
import java.util.Iterator;

/** The sequence of no items. */
public final class EmptyItemSequence implements ItemSequence {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
