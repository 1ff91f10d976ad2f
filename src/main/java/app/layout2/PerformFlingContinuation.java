/*
 * Resumes a suspended PagerController.performFling: it stores the value it was resumed with and
 * calls performFling again with this continuation.
 */
package app.layout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagerController pagerState;

    public PerformFlingContinuation(PagerController controller, Continuation continuation) {
        super(continuation);
        this.pagerState = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption of saved state.
        this.label |= Integer.MIN_VALUE;
        return pagerState.performFling(null, 0.0f, this);
    }
}
