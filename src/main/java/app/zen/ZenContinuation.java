package app.zen;

import m3.e_2;
import o3.c_2;

public final class ZenContinuation extends c_2 {
    public ZenModeManager owner;
    public Object result;
    public int label;
    public final ZenModeManager delegate;

    public ZenContinuation(ZenModeManager delegate, e_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so consumeSkipToken reads result instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return delegate.consumeSkipToken(null, this);
    }
}
