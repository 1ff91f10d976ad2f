package app.companion.canvas;

/** How a grid line places its items. */
public interface OverlayLayout {
}
