package k3

/** Collection functions that the shrinker merged into one class. */
object w_2 {

    /** The elements followed by [element]. */
    @JvmStatic
    fun <T> G0(elements: Collection<T>, element: T): List<T> = elements + element

    /** The elements without repeats, in first-seen order. */
    @JvmStatic
    fun <T> u0(elements: Iterable<T>): List<T> = elements.distinct()
}
