package app.support;

/**
 * Supplies an object on each get call.
 */
public interface Provider {
    Object get();
}
