package util

object CollectionUtils {
    /** The elements of [first] followed by those of [second], in a new list. */
    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): ArrayList<T> = ArrayList<T>(first).apply { addAll(second) }
}
