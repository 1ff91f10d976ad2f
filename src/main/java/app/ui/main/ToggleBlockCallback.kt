package app.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Locked tab's onToggleBlock (kind 4): blocks or unblocks an app through the repository, which
 * refuses an unblock while zen mode is on.
 */
class ToggleBlockCallback(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (String, String, Boolean) -> Unit {
    override fun invoke(packageName: String, appName: String, block: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repository.toggleAppBlockStatus(packageName, appName, block)
        }
    }
}
