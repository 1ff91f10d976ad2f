package app.support;

/**
 * A mutable slot holding one object.
 */
public final class RefHolder {
    public Object value;
}
