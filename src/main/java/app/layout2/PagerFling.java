package app.layout2;

/** The pager's default fling, by kind. */
public final class PagerFling {
    public final int kind;

    public PagerFling(int kind) {
        this.kind = kind;
    }
}
