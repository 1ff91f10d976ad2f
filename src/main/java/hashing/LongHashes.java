package hashing;

/** Step of a field-by-field hash code: adds the long field's hash, then multiplies. */
public final class LongHashes {
    private LongHashes() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
