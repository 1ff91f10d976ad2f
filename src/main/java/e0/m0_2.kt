package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cake
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Cake icon. */
object m0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Cake
}
