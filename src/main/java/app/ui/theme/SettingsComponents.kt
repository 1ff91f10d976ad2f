/*
 * Building blocks for settings screens: a card that stacks rows in a padded column, a thin divider
 * between rows, and rows with a round icon badge, a title and a subtitle. SettingsStatusRow
 * colours its badge with the primary container and primary colours, then hands it to
 * SettingsClickableIconRow. All colours and type styles come from the current MaterialTheme.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight

/** A rounded card holding rows of a settings-style list. */
@Composable
fun SettingsContentCard(content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        // The 16dp padding is inside the card, so rows and dividers sit inset from its rounded
        // edge.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

/** The thin line between rows of a SettingsContentCard. */
@Composable
fun SettingsInnerDivider() {
    // The 12dp of vertical padding on each side of the line sets the gap between rows, and the
    // rows add no vertical padding of their own.
    HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outline)
}

/** The state a SettingsStatusRow reports. */
enum class SettingsStatus { Clear }

/** A row with a leading icon in a circle, a title and a subtitle, reporting a status. */
@Composable
fun SettingsStatusRow(title: String, subtitle: String, status: SettingsStatus, leadingIcon: ImageVector) {
    val cs = MaterialTheme.colorScheme
    // With onClick = null the status row cannot be tapped and shows no chevron.
    SettingsClickableIconRow(SettingsIconBadge(leadingIcon, cs.primaryContainer, cs.primary), title, subtitle, onClick = null)
}

/** The icon of a settings row on its coloured circle. */
class SettingsIconBadge(val icon: ImageVector, val containerColor: Color, val iconTint: Color)

/** A settings row: icon badge, title and subtitle; with onClick it is tappable and ends in a chevron. */
@Composable
fun SettingsClickableIconRow(icon: SettingsIconBadge, title: String, subtitle: String, onClick: (() -> Unit)?) {
    val cs = MaterialTheme.colorScheme
    /**
     * The clickable modifier is added only when onClick is given, and it spans the full row width,
     * so the whole row is the touch target.
     */
    Row(
        modifier = Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 36dp circle filled with the badge colour. The 18dp icon centred in it leaves a 9dp
        // ring on each side, because (36 - 18) / 2 = 9.
        Box(
            modifier = Modifier.size(36.dp).background(icon.containerColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description, so screen readers announce only the title and
            // subtitle texts.
            Icon(icon.icon, null, modifier = Modifier.size(18.dp), tint = icon.iconTint)
        }
        Spacer(Modifier.width(12.dp))
        // The weighted column takes the width left over after the badge, the spacer and the
        // optional chevron, so long titles wrap instead of pushing the chevron out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = cs.onSurface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            Text(subtitle, color = cs.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // The chevron is the only visible sign that a row can be tapped.
        if (onClick != null) {
            Icon(Icons.Filled.ChevronRight, null, modifier = Modifier.size(20.dp), tint = cs.onSurfaceVariant)
        }
    }
}
