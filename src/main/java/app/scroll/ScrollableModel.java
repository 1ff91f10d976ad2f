package app.scroll;

/** A scroll state that is told how to force a remeasure. */
public interface ScrollableModel {
}
