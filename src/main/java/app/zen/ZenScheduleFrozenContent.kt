/*
 * Renders one padded row: a 22dp warning icon tinted in the error color, a 10dp gap, then the
 * frozen-schedule string in bold bodySmall. The text uses onErrorContainer, yet the row draws no
 * background of its own, so any errorContainer backdrop must come from the caller.
 */
package app.zen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

import com.astra.distractionblocker.R

@Composable
fun ZenScheduleFrozenContent(colorScheme: ColorScheme) {
    // The 14dp padding belongs to the row, so it insets the content inside whatever container the
    // caller wraps around it.
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The second positional argument is a null contentDescription, so screen readers treat the
        // icon as decorative.
        Icon(Icons.Filled.Warning, null, modifier = Modifier.size(22.dp), tint = colorScheme.error)
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(R.string.zen_schedule_frozen),
            color = colorScheme.onErrorContainer,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
