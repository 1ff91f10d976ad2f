/*
 * An empty key map shared as one instance: no key has an index and no index has a key.
 */
package app.ui.util;

/** The key map of no items. */
public final class NoKeyIndex implements KeyIndexMap {
    public static final NoKeyIndex INSTANCE = new NoKeyIndex();

    @Override
    public int findIndex(Object key) {
        return -1;
    }

    @Override
    public Object findKey(int index) {
        return null;
    }
}
