package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Shield icon. */
object d0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Shield
}
