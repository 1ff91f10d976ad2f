package gestures;

/** The axis a pager scrolls on. */
public enum Orientation {
    Vertical,
    Horizontal
}
