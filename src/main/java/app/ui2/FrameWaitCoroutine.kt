package app.ui2

import androidx.compose.runtime.withFrameMillis

private suspend fun frameCallback(node: FrameWorkNode) {
    // Suspends until the next frame; run() then runs only if work is non-null.
    withFrameMillis { }
    val work = node.work
    if (work != null) {
        (work as Runnable).run()
    }
}
