package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Park
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Park icon. */
object f0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Park
}
