package app.coroutines;

/** A suspended call that a result resumes. */
public interface Continuation {
    void resumeWith(Object result);
}
