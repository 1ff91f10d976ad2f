/*
 * The continuation frame for LazyListState.scroll. When resumed, it records the result and calls
 * scroll again with itself, so scroll can continue from the step stored in label.
 */
package app.lazylist;

import app.continuation.Resumable;
import app.continuation.frames.ContinuationFrame;
import kotlin.jvm.functions.Function2;
import app.ui2.MutatePriority;

public final class ScrollToItemContinuation extends ContinuationFrame {
    public LazyListState state;
    public MutatePriority session;
    public Function2 block;
    public Object result;
    public int label;
    public final LazyListState owner;

    public ScrollToItemContinuation(LazyListState owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells scroll that this frame is being resumed. The lower bits still
        // hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
