package app.emoji.match;

/** Base of an emoji holder: keeps the source it reads from. */
public abstract class EmojiBase {
    public final EmojiSource source;

    public EmojiBase(EmojiSource source) {
        this.source = source;
    }
}
