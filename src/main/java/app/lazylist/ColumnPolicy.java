package app.lazylist;

/** The scope a lazy list's content block adds its items in. */
public interface ColumnPolicy {
}
