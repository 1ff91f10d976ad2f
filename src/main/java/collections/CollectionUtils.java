package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    /** A read-only copy of the elements (toList). */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A set of the elements in their order (toSet). */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The element at index, or null when the list has none there (getOrNull). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
