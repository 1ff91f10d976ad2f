package app.cache;

import androidx.collection.LruCache;

/** A cache of at most the given number of entries; the least recently used goes first. */
public class EmojiCache extends LruCache<Object, Object> {
    public EmojiCache(int maxSize) {
        super(maxSize);
    }
}
