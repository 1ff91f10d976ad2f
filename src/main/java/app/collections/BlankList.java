package app.collections;

import java.util.AbstractList;

/** The empty list. */
public final class BlankList extends AbstractList<Object> {
    public static final BlankList INSTANCE = new BlankList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
