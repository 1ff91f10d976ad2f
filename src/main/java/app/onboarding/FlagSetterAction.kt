/*
 * Invoking this no-argument action writes a fixed Boolean into a shared MutableState. Kinds 1 and
 * 3 through 7 write true; 0, 2 and any other value write false.
 */
package app.onboarding

import androidx.compose.runtime.MutableState

internal class FlagSetterAction(
    private val flag: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        set()
    }

    // Each index sets the flag to its own fixed value.
    private fun set() { when (kind) { 0 -> flag.value = false; 1 -> flag.value = true; 2 -> flag.value = false; 3 -> flag.value = true; 4 -> flag.value = true; 5 -> flag.value = true; 6 -> flag.value = true; 7 -> flag.value = true; else -> flag.value = false } }
}
