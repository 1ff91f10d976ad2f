package app.core;

/**
 * Failure thrown while running a database open-helper callback; {@code callbackType}
 * identifies the callback.
 */
public final class CallbackFailure extends RuntimeException {

    /**
     * Kept separately so getCause returns exactly the throwable passed in.
     */
    public final Throwable cause;
    public final int callbackType;

    public CallbackFailure(int callbackType, Throwable cause) {
        super(cause);
        this.callbackType = callbackType;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause(){ return this.cause;}
}
