package suspending;

import continuation.Continuation;

/** The saved frame of a suspended call; [completion] is resumed when the call ends. */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }
}
