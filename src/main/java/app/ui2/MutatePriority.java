package app.ui2;

/** The priority a scroll call was made with, as a suspended scroll call keeps it. */
public interface MutatePriority {
}
