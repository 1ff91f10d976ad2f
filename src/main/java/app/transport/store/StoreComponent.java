package app.transport.store;

/**
 * The event store singleton; unset until a store is created.
 */
public final class StoreComponent {
    public static StoreComponent INSTANCE;
}
