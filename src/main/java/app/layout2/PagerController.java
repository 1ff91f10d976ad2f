package app.layout2;

/** Flings a pager to a page; the result is the velocity left over. */
public interface PagerController {
    Object performFling(Object scrollScope, float velocity, PerformFlingContinuation continuation);
}
