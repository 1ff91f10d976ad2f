/*
 * Supplies the localized not-now label for a row-scoped content slot. Its colour is
 * onSurfaceVariant, read from the current MaterialTheme rather than from a passed scheme.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

internal object NotNowTextContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        androidx.compose.material3.Text(
            stringResource(R.string.upsell_not_now),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
