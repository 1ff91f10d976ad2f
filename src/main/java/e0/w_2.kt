package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MilitaryTech
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded MilitaryTech icon. */
object w_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.MilitaryTech
}
