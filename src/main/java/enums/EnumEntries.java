package enums;

import java.util.List;

/**
 * A List of enum constants that is also typed as a Kotlin read-only list.
 */
public interface EnumEntries extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
