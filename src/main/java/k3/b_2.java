package k3;

/** Index checks of read-only lists. */
public final class b_2 {

    public b_2() {
    }

    /** Throws when [index] is not an element index of a list of [size] elements. */
    public static void a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
