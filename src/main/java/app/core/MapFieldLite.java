package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field of a message: writable until frozen; a frozen map is copied before a change. */
public final class MapFieldLite<K, V> extends LinkedHashMap<K, V> {

    /** True while the map may be changed. */
    public boolean isMutable = true;

    public MapFieldLite() {
    }

    public MapFieldLite(Map<K, V> map) {
        super(map);
    }

    /** A writable copy of this map. */
    public MapFieldLite<K, V> mutableCopy() {
        return isEmpty() ? new MapFieldLite<>() : new MapFieldLite<>(this);
    }

    /** Throws when the map is frozen. */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
