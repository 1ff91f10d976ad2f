package app.zen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A zen warning dialog by kind with its confirm and dismiss actions, called with its composer as
 * its restart (ComposeActionLambda's last kind) calls it: DialogActionsWrapper.
 */
@Suppress("UNCHECKED_CAST")
fun restartDialogActionsWrapper(count: Int, first: (() -> Any?)?, second: (() -> Any?)?, composer: Composer, changed: Int) {
    val dialog: @Composable () -> Unit = {
        DialogActionsWrapper(count, { first?.invoke() }, { second?.invoke() })
    }
    (dialog as (Composer, Int) -> Unit)(composer, changed)
}
