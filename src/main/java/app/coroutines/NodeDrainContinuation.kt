package app.coroutines

import app.coroutines.internal.LinkedNode

/**
 * Yields the children of [source]: the single child when its state is one
 * [Suspended] node, otherwise every [Suspended] node of the state's node list.
 */
internal class NodeDrainContinuation(
    private val source: ContextElementKey,
) {
    suspend fun SequenceScope<Any?>.drain() {
        // take() claims the state, so draining the same source twice finds it already claimed.
        val claim = source.take()
        when (claim) {
            is Suspended -> {
                yield(claim.node)
            }
            is Removed -> {
                val head = claim.head() ?: return
                // The head is never yielded: the walk starts after it and ends on reaching it.
                var node = head.next() as LinkedNode
                // The node list is circular: stop once the walk is back at its head
                while (node != head) {
                    // Nodes that are not Suspended are skipped.
                    when (node) {
                        is Suspended -> {
                            yield(node.node)
                        }
                    }
                    node = node.nextNode()
                }
            }
            null -> {} // Nothing to drain
        }
    }
}
