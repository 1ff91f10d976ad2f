package app.coroutines.internal

/** A node of a circular doubly linked list; a lone node links to itself. */
internal open class LinkedNode {
    @Volatile
    @JvmField
    var nextRef: Any = this

    fun next(): Any = nextRef

    fun nextNode(): LinkedNode = nextRef as LinkedNode
}
