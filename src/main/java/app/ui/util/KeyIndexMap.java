package app.ui.util;

/** The keys of a range of items with their indices. */
public interface KeyIndexMap extends ItemMapper {
}
