package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RocketLaunch
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded RocketLaunch icon. */
object h_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.RocketLaunch
}
