/*
 * Renders the localized onboarding back label as semibold 15sp text in the supplied color scheme's
 * onSurfaceVariant color.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

/**
 * The color scheme is fixed at construction, and invoke must run during composition because it
 * reads a string resource.
 */
class BackButtonText(private val colors: ColorScheme) {
    @Composable
    operator fun invoke(receiver: RowScope) {
        Text(
            text = stringResource(R.string.onboarding_back),
            color = colors.onSurfaceVariant,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
