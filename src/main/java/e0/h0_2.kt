package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded EmojiEvents icon. */
object h0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.EmojiEvents
}
