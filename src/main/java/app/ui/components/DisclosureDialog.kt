package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The accessibility disclosure shown before the system's accessibility settings: what the service
 * does, what it reads and that nothing leaves the device. Drawn by
 * ProminentAccessibilityDisclosureDialogKt.
 */
@Composable
fun ProminentAccessibilityDisclosureDialog(
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
) {
    ProminentAccessibilityDisclosureDialogKt.ProminentAccessibilityDisclosureDialog(onAccept, onDismiss, onOpenPrivacyPolicy, currentComposer, 0)
}

/** One point of the disclosure: icon, title and description on a rounded card. */
@Composable
fun DisclosurePointRow(icon: ImageVector, title: String, description: String) {
    ProminentAccessibilityDisclosureDialogKt.DisclosurePointRow(0, currentComposer, icon, title, description)
}
