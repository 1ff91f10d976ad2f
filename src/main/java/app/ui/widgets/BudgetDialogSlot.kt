package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.tabs.NotNowTextContent

/**
 * Slots of the budget dialog, by kind: 5 is the dismiss button (value is its click action), 6 the
 * title (value is the app name).
 */
class BudgetDialogSlot(private val value: Any?, private val kind: Int) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            5 -> TextButton(onClick = value as () -> Unit, content = { NotNowTextContent(this) })
            else -> Text(value as String, fontWeight = FontWeight.Bold)
        }
    }
}
