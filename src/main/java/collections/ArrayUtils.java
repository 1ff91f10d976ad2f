package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import pairs.AppEntry;

public abstract class ArrayUtils {
    /** The map of the entries in array order (mapOf): a later entry with the same key wins. */
    public static Map toMap(AppEntry[] entries) {
        Map map = new LinkedHashMap(entries.length);
        for (AppEntry entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
