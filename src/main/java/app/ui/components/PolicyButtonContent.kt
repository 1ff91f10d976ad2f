/*
 * Supplies the row content of a policy link: a Policy icon, a 6dp gap and a bold label read from
 * string resources, both in the scheme's primary color. It takes a RowScope argument, matching
 * row-scoped content slots, and draws into whatever row the caller provides.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Policy
import com.astra.distractionblocker.R

class PolicyButtonContent(
    private val colorScheme: ColorScheme
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The icon has no content description, so the label alone names the action for
        // accessibility.
        Icon(
            imageVector = Icons.Filled.Policy,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorScheme.primary
        )
        Spacer(Modifier.width(6.dp))
        // stringResource reads the label during composition, so the label follows the locale of
        // the current configuration.
        Text(
            text = stringResource(R.string.perm_accessibility_disclosure_view_policy),
            color = colorScheme.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
