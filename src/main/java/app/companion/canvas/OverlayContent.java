package app.companion.canvas;

/** The content of a grid line. */
public interface OverlayContent {
}
