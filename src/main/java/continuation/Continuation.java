package continuation;

/** A suspended call that a result resumes. */
public interface Continuation {
    Object invokeSuspend(Object result);
}
