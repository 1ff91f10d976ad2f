package app.ui.tabs

import androidx.compose.runtime.Composable

// Re-runs SettingsRow with the same arguments when its scope recomposes
internal class PermissionItemContent(
    val title: String,
    val subtitle: String,
    val description: String,
    val granted: Boolean,
    val enabled: Boolean,
    val changedFlags: Int,
    val flags: Int
) {

    /**
     * Draws one settings row from the values captured when this object was constructed.
     */
    @Composable
    fun invoke() {
        SettingsRow(
            title = title,
            subtitle = subtitle,
            description = description,
            granted = granted,
            enabled = enabled
        )
    }
}
