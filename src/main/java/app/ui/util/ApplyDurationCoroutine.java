package app.ui.util;

/** Measures the items of a lazy grid with the given constraints. */
public class ApplyDurationCoroutine {
    public final long constraints;

    public ApplyDurationCoroutine(long constraints) {
        this.constraints = constraints;
    }
}
