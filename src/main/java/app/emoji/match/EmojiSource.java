package app.emoji.match;

/** Where emoji metadata comes from. */
public interface EmojiSource {
}
