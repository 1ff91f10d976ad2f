package app.onboarding

import androidx.compose.runtime.MutableState

/**
 * Click action that writes a fixed Boolean into the shared state. Indices 1 and 3–7 set true.
 * Index 0, index 2 and any other value set false.
 */
internal class FlagSetterAction(
    private val st: MutableState<Boolean>,
    private val which: Int,
) : () -> Unit {

    override fun invoke() {
        set()
    }

    // Each index sets the flag to its own fixed value.
    private fun set() { when (which) { 0 -> st.value = false; 1 -> st.value = true; 2 -> st.value = false; 3 -> st.value = true; 4 -> st.value = true; 5 -> st.value = true; 6 -> st.value = true; 7 -> st.value = true; else -> st.value = false } }
}
