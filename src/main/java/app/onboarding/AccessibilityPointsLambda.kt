/*
 * Shows a padded column of four feature rows, each with an icon, a title and a description taken
 * from string resources. A thin divider separates each pair of neighbouring rows. The class is
 * itself a composable function object, so an instance can fill a content slot directly. The
 * ColorScheme it holds is read only to tint the dividers.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Shield
import com.astra.distractionblocker.R

/**
 * Holding the ColorScheme as a field lets the caller pick the theme colours once. invoke then
 * reads colors.surfaceVariant on every composition without needing MaterialTheme here.
 */
internal class AccessibilityPointsLambda(private val colors: ColorScheme) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The 18dp padding applies on all four sides. Alignment.Start pins each row to the leading
        // edge, which is the right side in right-to-left layouts.
        Column(
            modifier = Modifier.padding(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            FeatureRow(
                Icons.Filled.Accessibility,
                stringResource(R.string.onboarding_p4_point1_title),
                stringResource(R.string.onboarding_p4_point1_desc),
            )
            // Dividers sit only between rows, so four rows get three dividers. Each divider adds
            // 14dp above and below, so neighbouring rows are 28.5dp apart: 14 + 0.5 + 14.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 14.dp),
                thickness = 0.5.dp,
                color = colors.surfaceVariant,
            )
            FeatureRow(
                Icons.Filled.Shield,
                stringResource(R.string.onboarding_p4_point2_title),
                stringResource(R.string.onboarding_p4_point2_desc),
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 14.dp),
                thickness = 0.5.dp,
                color = colors.surfaceVariant,
            )
            // The AutoMirrored arrow flips to point the other way in right-to-left layouts, so it
            // follows the reading direction.
            FeatureRow(
                Icons.AutoMirrored.Filled.ArrowForward,
                stringResource(R.string.onboarding_p4_point3_title),
                stringResource(R.string.onboarding_p4_point3_desc),
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 14.dp),
                thickness = 0.5.dp,
                color = colors.surfaceVariant,
            )
            FeatureRow(
                Icons.Filled.Lock,
                stringResource(R.string.onboarding_p4_point4_title),
                stringResource(R.string.onboarding_p4_point4_desc),
            )
        }
    }
}
