package enums;

import java.util.List;

/**
 * A List of enum constants that is also typed as u3.a_2.
 */
public interface EnumEntries extends List, u3.a_2 {
}
