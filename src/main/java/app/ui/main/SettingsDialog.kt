/*
 * Shows the settings modal as an AlertDialog whose title and body come from helper composables.
 * Theme, package-name and website-blocking values and their callbacks pass straight through to the
 * body. Two local flags control the companion gallery and the privacy policy overlays, and each
 * overlay clears its own flag when dismissed. ThemeOptionRow draws one selectable theme choice.
 */
package app.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette
import com.evtelix.app.ui.main.ThemeMode

@Composable
fun SettingsDialog(
    mode: ThemeMode,
    onThemeSelected: (ThemeMode) -> Unit,
    showPackageNames: Boolean,
    onToggleShowPackageNames: (Boolean) -> Unit,
    showBlockWebsites: Boolean = true,
    onToggleBlockWebsites: (Boolean) -> Unit = {},
    onReplayTutorial: () -> Unit = {},
    onOpenLocker: () -> Unit = {},
    onOpenPermissions: () -> Unit = {},
    palette: LockerPalette = LockerPalette.classic,
    onDismiss: () -> Unit
) {
    val cs = MaterialTheme.colorScheme
    // The remember calls keep both flags across recompositions, but they reset to false whenever
    // SettingsDialog leaves composition.
    val showPrivacyPolicy = remember { mutableStateOf(false) }
    val showGallery = remember { mutableStateOf(false) }

    // The gallery and the privacy policy are composed alongside the AlertDialog.
    // SettingsDialogBody receives both flags and can set them to open either one.
    if (showGallery.value) { app.ui.companion.CompanionGalleryScreen(onDismiss = { showGallery.value = false }) }

    if (showPrivacyPolicy.value) {
        PrivacyPolicyDialog(
            onDismiss = { showPrivacyPolicy.value = false }
        )
    }

    // The confirmButton slot is empty, so the dialog closes only through onDismissRequest or the
    // onDismiss handed to the title and body.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = Modifier.padding(14.dp),
        title = {
            SettingsDialogTitle(cs, onDismiss)
        },
        text = {
            SettingsDialogBody(
                cs,
                onDismiss,
                onOpenLocker,
                onOpenPermissions,
                palette,
                onReplayTutorial,
                mode,
                onThemeSelected,
                showPackageNames,
                onToggleShowPackageNames,
                showBlockWebsites,
                onToggleBlockWebsites,
                showGallery,
                showPrivacyPolicy
            )()
        },
        shape = RoundedCornerShape(28.dp),
        containerColor = cs.surface,
        titleContentColor = cs.onSurface
    )
}

@Composable
fun ThemeOptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    // The whole row is the click target. A selected row is filled with the primary color, and an
    // unselected one is transparent so the dialog surface shows through.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = if (selected) cs.primary else Color.Transparent
    ) {
        ThemeOptionRowContent(selected, cs, label)
    }
}
