package app.scroll;

/** The scope a scroll runs in. */
public interface ScrollReceiver {
}
