package app.intrinsics;

/** Returned by a suspending call that has suspended. */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
