package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded AutoStories icon. */
object c_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.AutoStories
}
