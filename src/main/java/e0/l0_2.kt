package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SelfImprovement
import androidx.compose.ui.graphics.vector.ImageVector

/** The rounded SelfImprovement icon. */
object l0_2 {

    @JvmStatic
    fun a(): ImageVector = Icons.Rounded.SelfImprovement
}
