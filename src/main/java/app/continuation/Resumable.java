package app.continuation;

/** A suspended computation that a result resumes. */
public interface Resumable {
    Object invokeSuspend(Object result);
}
