package app.ui.overlay

import androidx.compose.runtime.Composer
import app.ui.companion.DetoxStats

/**
 * The restart target of a companion row composable that the recovered code names but does not
 * hold; nothing starts it (no restart lambda of that kind is made).
 */
fun CompanionRow(name: String, stage: DetoxStats, value: Int, composer: Composer, changed: Int) {
    throw IllegalStateException("CompanionRow is not part of the recovered code")
}
