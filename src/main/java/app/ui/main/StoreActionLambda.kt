package app.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose argument types depend on kind; with a wrong type, the casts below
 * throw ClassCastException before anything is launched.
 */
class StoreActionLambda(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            // ── kind 0: launch with the success and error callbacks ───────────────
            0 -> {
                // Both callbacks go to EmergencyCancelRoutine on the IO dispatcher, tied to the view
                // model's scope.
                val onDone    = a as Function0<*>
                val onMessage = b as Function1<*, *>
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    EmergencyCancelRoutine(viewModel, onDone, onMessage)
                }
            }

            // ── other kinds: launch only while the pro flag is set ────────────────
            else -> {
                val packageName   = a as String
                val minutes       = b as Int?

                // Throws if the value is not a Boolean. When false, nothing is launched and the
                // call is silently dropped.
                if (viewModel.astraProUnlockedState.value as Boolean) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        DailyBudgetRoutine(viewModel, packageName, minutes)
                    }
                }
            }
        }
    }
}
