/*
 * BitmapLruCache whose constructor only hands its maximum size to the base class.
 */
package app.ui.components;

import app.ui.BitmapLruCache;

public final class IconCache extends BitmapLruCache {

    public IconCache(int maxSize) {
        super(maxSize);
    }
}
