/*
 * Draws a full-width row with a bold title and a switch whose position follows checkedState. As a
 * composable function value it runs inside composition, and reading checkedState.value there makes
 * the row recompose when that state changes. Switch changes go to a StateCallback that holds both
 * selectedItems and checkedState.
 */
package app.zen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.StateCallback
import com.astra.distractionblocker.R

class ScheduleSwitchRow(
    private val colorScheme: ColorScheme,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val checkedState: MutableState<Boolean>,
    private val selectedItems: MutableState<Set<Int>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.zen_schedule_enable),
                color = colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            Switch(
                checked = checkedState.value,
                onCheckedChange = remember { StateCallback(18, selectedItems, checkedState) },
                enabled = enabled && !readOnly,
            )
        }
    }
}
