/*
 * Shows a short description and then one radio row for each entry in items, sending the tapped
 * entry to onSelect. The selection is not stored here: each row compares its option with selected
 * on every recomposition. The radio therefore moves only when the caller passes the new value back
 * as selected.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

@Composable
internal fun BudgetOptionsContent(
    items: List<Int?>,
    selected: Int?,
    onSelect: (Int?) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.budget_dialog_desc),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(8.dp))
        // A null entry is the "none" choice and any other entry is a number. If two entries are
        // equal, both rows show as selected.
        items.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == selected,
                        onClick = { onSelect(option) },
                        role = null,
                    )
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = option == selected,
                    onClick = null,
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = if (option == null) {
                        stringResource(R.string.budget_option_none)
                    } else {
                        // The option value fills the format argument of budget_chip_set.
                        stringResource(R.string.budget_chip_set, option)
                    },
                )
            }
        }
    }
}
