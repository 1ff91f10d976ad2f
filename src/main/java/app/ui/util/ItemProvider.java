package app.ui.util;

import androidx.compose.runtime.Composer;

/** Composes the item at an index under its key. */
public interface ItemProvider {
    void Item(int index, Object key, Composer composer, int changed);
}
