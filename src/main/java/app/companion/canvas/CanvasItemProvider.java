package app.companion.canvas;

import app.ui.util.ItemProvider;

/** Supplies the items of a lazy grid. */
public interface CanvasItemProvider extends ItemProvider {
}
