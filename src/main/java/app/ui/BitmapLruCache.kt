package app.ui

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Bitmaps by key, keeping at most maxSize entries; the least recently used goes first.
 */
open class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize)
