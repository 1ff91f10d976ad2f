package app.layout2;

import functions.ActionFunction0;

/** Makes a pager state at the first page with its offset and page count function. */
public final class PagerStateInitializer implements ActionFunction0 {
    public final int initialPage;
    public final float initialPageOffsetFraction;
    public final ActionFunction0 pageCount;

    public PagerStateInitializer(int initialPage, float initialPageOffsetFraction, ActionFunction0 pageCount) {
        this.initialPage = initialPage;
        this.initialPageOffsetFraction = initialPageOffsetFraction;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new PagerState(initialPage, initialPageOffsetFraction, pageCount);
    }
}
