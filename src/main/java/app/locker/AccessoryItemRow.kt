/*
 * Renders one accessory entry as a composable with no state of its own: the caller passes the
 * item, whether it is unlocked and whether it is selected, plus the colors to use. A null
 * accessory still draws a row, using the fallback name resource, so the row can stand for an empty
 * choice. Locked rows get a hint line and a lock icon. Unlocked selected rows get a check badge,
 * and unlocked unselected rows show no trailing mark.
 */
package app.locker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import app.ui.companion.Accessory

/** An accessory line: shows its name, how to unlock it, and whether it is selected. */
@Composable
fun AccessoryItemRow(
    accessory: Accessory?,
    selected: Boolean,
    unlocked: Boolean,
    colorScheme: ColorScheme,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all the width the trailing icon leaves, so long names
        // wrap instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(accessory?.nameRes ?: R.string.accessory_none),
                fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorScheme.onSurface,
            )
            if (!unlocked) {
                // Not unlocked yet: explain how to get it.
                val unlock = accessory?.unlockThreshold
                // The threshold is passed both as the plural count and as the format argument, so
                // a threshold of 5 picks the resource's plural form for 5 and fills in 5. A null
                // accessory or a null threshold falls back to the fixed wardrobe hint.
                val hint = if (unlock != null) pluralStringResource(R.plurals.accessory_unlock_hint, unlock, unlock)
                else stringResource(R.string.accessory_wardrobe_hint)
                Text(hint, style = MaterialTheme.typography.bodySmall, color = colorScheme.onSurfaceVariant)
            }
        }
        // Trailing: a lock on items not unlocked, a check on the selected one.
        if (!unlocked) {
            Icon(Icons.Filled.Lock, null, modifier = Modifier.size(20.dp), tint = colorScheme.onSurfaceVariant)
        } else if (selected) {
            // Filled pill with a contrasting check; onPrimary sits over primary.
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .clip(CircleShape)
                    .background(colorScheme.primary),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.Check, null, modifier = Modifier.size(16.dp),
                    tint = colorScheme.onPrimary,
                )
            }
        }
    }
}
