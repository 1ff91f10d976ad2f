package app.lazylist;

/** The scope lazy list items are composed in. */
public class IntervalList {
}
