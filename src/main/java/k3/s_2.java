package k3;

/** Array lookups. */
public final class s_2 {

    private s_2() {
    }

    /** The element at [index], or null when the index is outside the array. */
    public static <T> T k0(int index, T[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
