package app.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

/**
 * Button labels coloured from the given scheme; kind 0 is the upsell sheet's "not now".
 */
class UpsellNotNowLabel(private val kind: Int, private val colors: ColorScheme) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.upsell_not_now), color = colors.onSurfaceVariant)
    }
}
