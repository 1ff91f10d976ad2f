package app.ui2

import androidx.compose.runtime.withFrameMillis
import app.ui2.b2_2
import app.ui2.r2_2
import app.ui2.s_2

private suspend fun frameCallback(node: b2_2) {
    // Suspends until the next frame; d() then runs only if q is non-null.
    withFrameMillis(s_2.g)
    val q = node.q
    if (q != null) {
        (q as r2_2).d()
    }
}
