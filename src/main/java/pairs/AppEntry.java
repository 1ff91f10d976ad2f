package pairs;

/**
 * A key and its value, as handed to ArrayUtils.toMap (the pair in "key to value").
 */
public final class AppEntry {
    public final Object first;
    public final Object second;

    public AppEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
