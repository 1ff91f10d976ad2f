package app.layout2;

import kotlin.jvm.functions.Function0;

/** Makes a pager state at the first page with its offset and page count function. */
public final class PagerStateInitializer implements Function0 {
    public final int initialPage;
    public final float initialPageOffsetFraction;
    public final Function0 pageCount;

    public PagerStateInitializer(int initialPage, float initialPageOffsetFraction, Function0 pageCount) {
        this.initialPage = initialPage;
        this.initialPageOffsetFraction = initialPageOffsetFraction;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new PagerState(initialPage, initialPageOffsetFraction, pageCount);
    }
}
