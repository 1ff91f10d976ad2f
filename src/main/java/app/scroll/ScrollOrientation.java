package app.scroll;

/** The axis a list scrolls on. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
