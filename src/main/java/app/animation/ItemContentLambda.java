/*
 * Composes one lazy list item. It walks the provider's intervals to find the one that holds the
 * global index, then runs that interval's item content at the index relative to the interval's
 * start.
 */
package app.animation;

import androidx.compose.runtime.Composer;

import app.lazylist.IntervalContent;
import app.lazylist.LazyListItemProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of one lazy list item (kind 1): its interval's item content at its local index. */
public final class ItemContentLambda implements Function2<Composer, Integer, Unit> {
    public final LazyListItemProviderImpl provider;
    public final int index;
    public final int kind;

    public ItemContentLambda(LazyListItemProviderImpl provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object[] interval : provider.builder.intervals().intervals) {
            int start = (Integer) interval[0];
            int size = (Integer) interval[1];
            // Intervals are half-open, from start up to but not including start + size. With start
            // 10 and size 5, index 14 matches and composes local item 4, while 15 goes on to the
            // next interval. If no interval matches, nothing is composed.
            if (index >= start && index < start + size) {
                IntervalContent content = (IntervalContent) interval[2];
                content.item.invoke(provider.intervals, index - start, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
