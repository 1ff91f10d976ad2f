/*
 * Keeps a two-way map between item indices and keys, so a lazy layout can look up either side. put
 * fills both maps at once.
 */
package lazylayout;

import java.util.HashMap;
import java.util.Map;

/** The keys of the pages near the current one, with their indices. */
public final class DotPlaceholder implements LazyItemSource {
    public final Map<Integer, Object> keys = new HashMap<>();
    public final Map<Object, Integer> indices = new HashMap<>();

    public final void put(int index, Object key) {
        keys.put(index, key);
        indices.put(key, index);
    }

    @Override
    public Object getKey(int index) {
        return keys.get(index);
    }

    @Override
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        // A key that was never put gives -1 instead of null.
        return index == null ? -1 : index;
    }
}
