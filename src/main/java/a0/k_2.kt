package a0

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Row steps that the shrinker merged into one class. */
object k_2 {

    /** A spacer of the given width in dp. */
    @JvmStatic
    fun r(width: Float, modifier: Modifier, composer: Composer, changed: Int) {
        b_2.c(modifier.width(width.dp), composer, changed)
    }

    /** Closes a row: its content group, its node, its layout group and its own group. */
    @JvmStatic
    fun v(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
