package helpers;

/** Small checks shared by library code. */
public final class ComposeHelpers {
    /** The value must be null (nothing registered under the key). */
    public static void expectNull(Object value) {
        if (value != null) {
            throw new IllegalStateException("unexpected value: " + value);
        }
    }
}
