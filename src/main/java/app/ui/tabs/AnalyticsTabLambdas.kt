package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Button contents of the analytics tab. */
internal object AnalyticsTabLambdas {
    /** The "lock now" label of an unlocked app's row. */
    val sessionButtonContent: @Composable RowScope.() -> Unit = {
        with(LockNowLabel) { invoke() }
    }

    /** The dot beside the companion card's title: an empty badge. */
    val dotPlaceholder: @Composable () -> Unit = {}
}
