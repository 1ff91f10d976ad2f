package androidx.core.provider;

/**
 * Settings that AppDatabase_Impl hands to its open-helper callback: e is the schema version and f
 * the database object the callback reports the open, create and reset events to.
 */
public final class i_2 {
    public final int kind;
    public int e;
    public Object f;

    public i_2(int kind) {
        this.kind = kind;
    }
}
