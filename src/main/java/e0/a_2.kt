package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded Star icon. */
object a_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.Star
}
