package app.api.internal;

/** An API of Play services: the builder of its client and the key that tells clients apart. */
public final class Api {
    public final Object clientBuilder;
    public final Object clientKey;

    public Api(Object clientBuilder, Object clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
