package app.companion.canvas;

/** The grid an item is measured for. */
public interface SpriteHost {
}
