package com.google.android.gms.internal.play_billing;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field of a message: writable until frozen; a frozen map is copied before a change. */
public final class j3_2<K, V> extends LinkedHashMap<K, V> {

    /** True while the map may be changed. */
    public boolean e = true;

    public j3_2() {
    }

    public j3_2(Map<K, V> map) {
        super(map);
    }

    /** A writable copy of this map. */
    public j3_2<K, V> b() {
        return isEmpty() ? new j3_2<>() : new j3_2<>(this);
    }

    /** Throws when the map is frozen. */
    public void f() {
        if (!e) {
            throw new UnsupportedOperationException();
        }
    }
}
