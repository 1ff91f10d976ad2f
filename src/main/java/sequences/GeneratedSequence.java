package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Starts with the start function's value and gets each next item from the one before, until null. */
public final class GeneratedSequence implements ItemSequence {
    public final Function1<Object, Object> next;
    public final Function0<Object> start;

    public GeneratedSequence(Function1 next, Function0 start) {
        this.next = next;
        this.start = start;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object item;
            private boolean started;

            @Override
            public boolean hasNext() {
                if (!started) {
                    started = true;
                    item = start.invoke();
                } else if (item == null) {
                    return false;
                }
                return item != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object current = item;
                item = next.invoke(current);
                return current;
            }
        };
    }
}
