/*
 * Holds the suspended state of ZenModeManager.consumeSkipToken and resumes that call when the
 * awaited result arrives.
 */
package app.zen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZenContinuation extends ContinuationImpl {
    public ZenModeManager owner;
    public Object result;
    public int label;
    public final ZenModeManager delegate;

    public ZenContinuation(ZenModeManager delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower label bits, then re-enters consumeSkipToken with
        // null and this continuation.
        label |= Integer.MIN_VALUE;
        return delegate.consumeSkipToken(null, this);
    }
}
