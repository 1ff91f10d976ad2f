package app.coroutines

import app.coroutines.internal.LinkedNode

/** A source whose state can be claimed once: a [Suspended] node, a [Removed] list, or null. */
internal interface ContextElementKey {
    fun take(): Any?
}

/** A state holding one suspended child [node]. */
internal interface Suspended {
    val node: Any?
}

/** A state holding a list of nodes, reached through its [head]. */
internal interface Removed {
    fun head(): LinkedNode?
}
