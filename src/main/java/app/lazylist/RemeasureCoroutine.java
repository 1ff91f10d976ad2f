/*
 * A suspend block that runs in a scroll scope and jumps a lazy list to an item index and scroll
 * offset. It records the new position in the state's scheduler and drops any pending scroll. It
 * then empties the item cache, resets the cache's key map, and forces a remeasure if a
 * remeasurement handle has been attached.
 */
package app.lazylist;

import androidx.compose.ui.layout.Remeasurement;

import kotlin.ResultKt;

import kotlin.Unit;
import app.continuation.Resumable;
import app.continuation.frames.SuspendFrame;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.ScrollScope;
import app.ui.util.NoKeyIndex;

public final class RemeasureCoroutine extends SuspendFrame implements Function2 {
    public final LazyListState state;
    public final int index;
    public final int scrollOffset;

    public RemeasureCoroutine(LazyListState state, int index, int scrollOffset, Resumable completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    /**
     * Each call to create makes a new frame that copies the target index and offset and takes the
     * new completion.
     */
    @Override
    public final Resumable create(Object obj, Resumable obj2) {
        return new RemeasureCoroutine(this.state, this.index, this.scrollOffset, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh frame and runs it at once, with Unit as the resumed value.
        return ((RemeasureCoroutine) create((ScrollScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure result, its exception is rethrown before any state
        // changes.
        ResultKt.throwOnFailure(obj);
        LazyListState lazyListState = this.state;
        ZenSchedule scheduler = lazyListState.scheduler;
        int index = this.index;
        int scrollOffset = this.scrollOffset;
        scheduler.schedule(index, scrollOffset);
        scheduler.pendingScroll = null;
        // Drop cached items so the next measure pass starts from the new position
        ItemCache cache = lazyListState.cache;
        cache.entries.clear();
        cache.keyIndexMap = NoKeyIndex.INSTANCE;
        Remeasurement remeasurement = lazyListState.remeasurement;
        // remeasurement stays null until RemeasurementSetter with kind 0 stores it. Before then,
        // the new position and the cleared cache wait for the next measure pass.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
        // The block finishes without suspending.
        return Unit.INSTANCE;
    }
}
