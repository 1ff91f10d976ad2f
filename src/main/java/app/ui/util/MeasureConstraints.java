package app.ui.util;

/** The constraints the items of a lazy grid are measured with. */
public class MeasureConstraints {
    public final long constraints;

    public MeasureConstraints(long constraints) {
        this.constraints = constraints;
    }
}
