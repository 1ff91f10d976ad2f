package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Spa
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Spa icon. */
object j0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Spa
}
