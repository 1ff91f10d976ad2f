/*
 * Draws the rows of the settings dialog. Both switch rows go through the private
 * SettingsSwitchRow, which makes the whole row one toggleable target and shows a Switch that only
 * displays the value it is given. The permissions row draws an icon, text and a chevron with no
 * click handling, leaving taps to the surface that wraps it. The last two composables supply the
 * label and placeholder text of the companion name field.
 */
package app.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.ChevronRight
import com.astra.distractionblocker.R

/** Settings switch: show package names under app names ("show_package_names"). */
@Composable
fun PackageNamesSettingsItem(enabled: Boolean, onCheckedChange: (Boolean) -> Unit, colorScheme: ColorScheme) =
    SettingsSwitchRow(
        stringResource(R.string.settings_show_package_names),
        stringResource(R.string.settings_show_package_names_desc),
        enabled, onCheckedChange, colorScheme,
    )

/** Settings switch: pause blocked websites too ("block_websites"). */
@Composable
fun WebBlockingSettingsItem(enabled: Boolean, onCheckedChange: (Boolean) -> Unit, colorScheme: ColorScheme) =
    SettingsSwitchRow(
        stringResource(R.string.settings_block_websites),
        stringResource(R.string.settings_block_websites_desc),
        enabled, onCheckedChange, colorScheme,
    )

/**
 * The row holds no state: toggleable calls onCheckedChange with the inverse of checked, so a tap
 * on a row showing true asks for false. The display only changes when the caller recomposes with
 * the new value. Role.Switch lets accessibility services announce the row as a switch.
 */
@Composable
private fun SettingsSwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colorScheme: ColorScheme,
) {
    // toggleable comes before padding, so the padded area around the text and switch also accepts
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, onValueChange = onCheckedChange, role = Role.Switch)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the two texts all the width left after the spacer and switch, so long
        // text wraps instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = colorScheme.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(2.dp))
            Text(description, color = colorScheme.onSurfaceVariant, fontSize = 12.sp, lineHeight = 16.sp, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.width(12.dp))
        // The whole row toggles, so the switch itself takes no clicks.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** Settings row leading to the permissions sheet. */
@Composable
fun SettingsPermissionsContent(colorScheme: ColorScheme) {
    // This row uses 14dp vertical padding, where the switch rows use 12dp.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons pass null content descriptions, so screen readers read only the two texts.
        Icon(Icons.Filled.Security, null, modifier = Modifier.size(20.dp), tint = colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.settings_permissions_title), color = colorScheme.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.settings_permissions_desc), color = colorScheme.onSurfaceVariant, fontSize = 12.sp, style = MaterialTheme.typography.bodyMedium)
        }
        Icon(Icons.Filled.ChevronRight, null, modifier = Modifier.size(20.dp), tint = colorScheme.onSurfaceVariant)
    }
}

@Composable
fun CompanionNameLabel() = Text(stringResource(R.string.settings_companion_name))

@Composable
fun CompanionNamePlaceholder() = Text(stringResource(R.string.settings_companion_name_placeholder))
