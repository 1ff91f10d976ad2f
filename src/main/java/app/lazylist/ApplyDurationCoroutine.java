package app.lazylist;

import app.ui.util.LayoutMeasureScope;

/** Measures lazy list items with the given constraints along the list's axis. */
public class ApplyDurationCoroutine {
    public final long constraints;
    public final boolean vertical;
    public final LazyListItemProviderImpl provider;
    public final LayoutMeasureScope measureScope;

    public ApplyDurationCoroutine(long constraints, boolean vertical, LazyListItemProviderImpl provider, LayoutMeasureScope measureScope) {
        this.constraints = constraints;
        this.vertical = vertical;
        this.provider = provider;
        this.measureScope = measureScope;
    }
}
