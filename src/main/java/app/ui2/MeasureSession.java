package app.ui2;

/** A scroll in progress, as a suspended scroll call keeps it. */
public interface MeasureSession {
}
