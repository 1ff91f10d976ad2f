package k3;

/** Base of read-only collections: a collection given by its size and its iterator. */
public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {

    protected a_2() {
    }
}
