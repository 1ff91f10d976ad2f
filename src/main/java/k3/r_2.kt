package k3

/** The elements of an iterable, as a sequence. [kind] 1 is the only kind used. */
class r_2<T>(private val source: Iterable<T>, private val kind: Int) : Sequence<T> {

    override fun iterator(): Iterator<T> = source.iterator()
}
