package app.util.sequence

/** A sequence of [getInitialValue] and then [getNextValue] of each value, ending at the first null. */
internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
