/*
 * Collects lazy list content into a MutableIntervalList. The constructor runs the given builder
 * function with this object as its receiver. Each item call during that run appends one interval
 * of size 1, holding an optional key, a content type and the composable content.
 */
package app.lazylist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import app.ui.util.MutableIntervalList;
import app.ui.widgets.ValueLambda;

public final class LazyListBuilder extends LazyIntervalContent implements ColumnPolicy {
    public final MutableIntervalList intervals = new MutableIntervalList();

    public LazyListBuilder(Function1 composableFunction1) {
        // The builder runs inside the constructor. Field initializers run before the constructor
        // body, so intervals already exists when item is called.
        composableFunction1.invoke(this);
    }

    public final void item(Object obj, Object obj2, ComposableLambda composableLambda) {
        // A null key leaves the interval's key slot null. The content type is always wrapped, even
        // when it is null.
        this.intervals.add(1, new IntervalContent(obj != null ? new ValueLambda(obj, 1) : null, new ValueLambda(obj2, 2), ComposableLambdaKt.composableLambdaInstance(-1010194746, true, new LambdaWrapper(composableLambda, 0))));
    }

    @Override
    public final MutableIntervalList intervals() {
        return this.intervals;
    }
}
