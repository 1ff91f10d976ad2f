package lazylayout;

/** Keys of a lazy layout's items by index, and the index of a key (-1 if none). */
public interface LazyItemSource {
    Object getKey(int index);

    int getIndex(Object key);
}
