package app.layout2;

/** The pager's default snapping: to the nearest page. */
public final class PagerSnapping {
}
