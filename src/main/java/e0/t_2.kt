package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Lock icon. */
object t_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Lock
}
