package futures;

/** An empty base class of static helper classes. */
public abstract class a_2 {
}
