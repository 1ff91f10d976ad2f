package app.ui.util;

/** Maps item keys to indices and back; -1 or null where there is none. */
public interface ItemMapper {
    int findIndex(Object key);

    Object findKey(int index);
}
