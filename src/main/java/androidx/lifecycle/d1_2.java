package androidx.lifecycle;

/** An API of Play services: the builder of its client and the key that tells clients apart. */
public final class d1_2 {
    public final Object clientBuilder;
    public final Object clientKey;

    public d1_2(Object clientBuilder, Object clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
