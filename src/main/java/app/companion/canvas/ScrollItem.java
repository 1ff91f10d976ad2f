package app.companion.canvas;

/** A laid-out item of a lazy layout, known by its key. */
public class ScrollItem {
    public final Object key;

    public ScrollItem(Object key) {
        this.key = key;
    }
}
