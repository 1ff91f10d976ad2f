package app.util.sequence

/** The values of [sequence], each passed through [transformer]. */
class g_2<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val source = sequence.iterator()

        override fun hasNext(): Boolean = source.hasNext()

        override fun next(): R = transformer(source.next())
    }
}
