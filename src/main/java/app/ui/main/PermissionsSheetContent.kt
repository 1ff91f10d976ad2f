/*
 * A column-scoped composable lambda that renders only the permissions tab.
 */
package app.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.tabs.PermissionsTab

internal val PermissionsSheetContent: @Composable ColumnScope.() -> Unit = {
    PermissionsTab()
}
