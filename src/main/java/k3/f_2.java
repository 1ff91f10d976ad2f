package k3;

/** Base of read-only lists: a list given by its size and its element at each index. */
public abstract class f_2<E> extends kotlin.collections.AbstractList<E> {

    /** The index checks shared by read-only lists. */
    public static final b_2 Companion = new b_2();

    protected f_2() {
    }
}
