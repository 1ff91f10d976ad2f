package lazylayout;

import androidx.compose.runtime.Composer;

import app.ui.util.ItemProvider;

/** The pages of a lazy layout: count, keys and content. */
public interface LazyItemProvider extends ItemProvider {
    int getItemCount();

    Object getItemKey(int index);

    int getIndexOf(Object key);

    void RenderItem(int index, Object key, Composer composer, int changed);

    @Override
    default void Item(int index, Object key, Composer composer, int changed) {
        RenderItem(index, key, composer, changed);
    }
}
