package app.continuation.frames;

import app.continuation.Resumable;

/** The frame of a suspending lambda of the given arity; create makes a fresh one for a call. */
public abstract class SuspendFrame extends ContinuationFrame {
    public final int arity;

    public SuspendFrame(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Object receiver, Resumable completion);
}
