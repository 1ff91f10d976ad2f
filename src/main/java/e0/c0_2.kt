package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Anchor
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Anchor icon. */
object c0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Anchor
}
