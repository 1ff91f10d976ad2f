package y1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons used by the app. */
object a_2 {

    /** Arrow pointing forward. */
    @JvmField
    val h: ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    /** Trophy. */
    @JvmField
    val r: ImageVector = Icons.Filled.EmojiEvents
}
