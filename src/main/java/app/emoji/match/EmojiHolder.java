/*
 * Passes an EmojiSource to EmojiBase and shares one static EmojiCache, created with argument 1.
 */
package app.emoji.match;

import app.cache.EmojiCache;

public final class EmojiHolder extends EmojiBase {
    public static final EmojiCache cache = new EmojiCache(1);

    public EmojiHolder(EmojiSource source) {
        super(source);
    }

}
