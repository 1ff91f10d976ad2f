package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded AutoAwesome icon. */
object a0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.AutoAwesome
}
