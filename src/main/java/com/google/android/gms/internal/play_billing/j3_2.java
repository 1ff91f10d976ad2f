package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

/**
 * A map state that DependencyProvider.mergeMaps adds entries to: e tells whether it may be changed
 * in place, b() gives a changeable copy and f() marks it as changed.
 */
public class j3_2 extends HashMap {
    public boolean e;
    public int modifications;

    public j3_2() {
        this.e = true;
    }

    public j3_2(java.util.Map source) {
        super(source);
        this.e = true;
    }

    public final j3_2 b() {
        return new j3_2(this);
    }

    public final void f() {
        this.modifications++;
    }
}
