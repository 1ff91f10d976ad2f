package collection;

import androidx.collection.ArrayMap;

/** A map kept in arrays, for few entries. */
public class ArrayBackedMap extends ArrayMap<Object, Object> {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
