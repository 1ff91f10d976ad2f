package app.ui.companion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [rememberCompanionAccessory] called with its composer, as a restart group's body calls it. */
@Suppress("UNCHECKED_CAST")
fun wornAccessory(composer: Composer): Accessory? {
    val body: @Composable () -> Accessory? = { rememberCompanionAccessory() }
    return (body as (Composer, Int) -> Accessory?)(composer, 0)
}
