package app.ui.tabs

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * A settings action that the recovered code names but does not hold; nothing makes one on a
 * path that runs (the list action of that kind is never created).
 */
class SettingsAction(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        throw IllegalStateException("SettingsAction is not part of the recovered code")
    }
}
