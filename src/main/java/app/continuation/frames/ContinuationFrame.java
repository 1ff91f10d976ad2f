package app.continuation.frames;

import app.continuation.Resumable;

/** The saved frame of a suspended call; [completion] is resumed when the call ends. */
public abstract class ContinuationFrame implements Resumable {
    public final Resumable completion;

    public ContinuationFrame(Resumable completion) {
        this.completion = completion;
    }
}
