package y;

/** Hash code step. */
public final class f1_2 {

    private f1_2() {
    }

    /** One step of a hash code: (hash + value) times the multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
