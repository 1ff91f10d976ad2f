package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons for the Java composables, which reach each icon only through its Kotlin extension property. */
object AppIcons {
    @JvmField val Check: ImageVector = Icons.Filled.Check
    @JvmField val CheckCircle: ImageVector = Icons.Filled.CheckCircle
}
