package app.ui.util;

/** The scope lazy items are measured in. */
public interface LayoutMeasureScope {
}
