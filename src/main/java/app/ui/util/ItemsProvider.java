package app.ui.util;

/** The items of a lazy list: count, keys, content types and content. */
public interface ItemsProvider extends ItemProvider {
    int getItemCount();

    Object getKey(int index);

    int getIndex(Object key);

    Object getContentType(int index);
}
