package util;

/** Step of a field-by-field hash code: adds the int field's hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
