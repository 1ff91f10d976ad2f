package app.transport.store;

/**
 * Limits of the event store: its size in bytes, the events loaded in one batch and their age in
 * milliseconds.
 */
public final class StoreSettings {
    public static final StoreSettings DEFAULT = new StoreSettings(10L * 1024 * 1024, 200, 604800000L);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAge;

    public StoreSettings(long maxStorageSizeInBytes, int loadBatchSize, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
