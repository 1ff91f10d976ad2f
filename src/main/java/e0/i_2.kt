package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded WbSunny icon. */
object i_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.WbSunny
}
