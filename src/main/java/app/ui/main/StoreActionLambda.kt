package app.ui.main

import androidx.lifecycle.viewModelScope
import app.billing.AppScreen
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
                // Both callbacks go to StoreActionRoutine on the IO dispatcher, tied to the view
                // model's scope.
                val fn     = a as Function0<*>
                val target = b as Function1<*, *>
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    StoreActionRoutine(viewModel, fn, target)
                }
            }

            // ── other kinds: launch only while the pro flag is set ────────────────
            else -> {
                val query         = a as String
                val moreAppsLabel = b as Int?
                val icon          = AppScreen.MORE_APPS

                // Throws if the value is not a Boolean. When false, nothing is launched and the
                // call is silently dropped.
                if (viewModel.astraProUnlockedState.value as Boolean) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        MoreAppsRoutine(viewModel, query, moreAppsLabel)
                    }
                }
            }
        }
    }
}
