package app.util

/** Array helpers with the index first. */
object ArrayUtils {
    /** The element at [index], or null when it is outside the array. */
    @JvmStatic
    fun <T> getOrNull(index: Int, array: Array<T>): T? = array.getOrNull(index)
}
