/*
 * Builds a one-line, bold label showing the app count, and picks its wording by whether the user
 * is pro.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

@Composable
fun LazyItemScope.AppsCounterLabel(
    isPro: Boolean,
    appCount: Int,
    colors: ColorScheme,
) {
    // For pro users, appCount picks the plural form and also fills the format argument, so in
    // English 1 and 5 can select different wording.
    val text = if (isPro) {
        pluralStringResource(
            id = R.plurals.apps_counter_pro,
            count = appCount,
            appCount,
        )
    } else {
        // Otherwise a plain string is formatted with two arguments, appCount and the fixed value
        // 3, and no plural form is chosen.
        stringResource(
            id = R.string.apps_counter_free,
            appCount,
            3,
        )
    }

    Text(
        text = text,
        modifier = Modifier.padding(start = 6.dp),
        style = MaterialTheme.typography.labelLarge,
        color = colors.onSurfaceVariant,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}
