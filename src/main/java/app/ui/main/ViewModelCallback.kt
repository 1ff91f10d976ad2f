package app.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Three-argument callback into the view model; kind 4 blocks or unblocks an app. */
class ViewModelCallback(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (String, String, Boolean) -> Unit {
    override fun invoke(packageName: String, appName: String, blocked: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repository.toggleAppBlockStatus(packageName, appName, blocked)
        }
    }
}
