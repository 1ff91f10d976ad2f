package app.suspension;

/** Returned by a suspending call that has suspended. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
