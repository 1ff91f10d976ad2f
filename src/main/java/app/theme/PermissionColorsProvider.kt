package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Java-side access to the current PermissionColors of the composition. */
object PermissionColorsProvider {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun current(composer: Composer): PermissionColors = composer.consume(LocalPermissionColors)
}
