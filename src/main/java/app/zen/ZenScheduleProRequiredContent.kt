/*
 * Builds the body of a locked-feature card: a title row with a premium icon, an explanatory line,
 * and a full-width button. Everything is stacked in one Column with 18dp padding and draws no
 * background. The button is the only interactive element, and tapping it calls onClick directly,
 * so what happens next is up to the caller.
 */
package app.zen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium

import com.astra.distractionblocker.R

@Composable
fun ZenScheduleProRequiredContent(colorScheme: ColorScheme, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(18.dp)) {
        // Vertical centering keeps the 24dp icon aligned with the titleMedium text, whatever that
        // text's height is.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.WorkspacePremium, null, modifier = Modifier.size(24.dp), tint = colorScheme.onSurface)
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.zen_pro_required_title),
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The short 6dp gap keeps the explanation visually tied to the title, while the 14dp gap
        // below separates the button.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.zen_schedule_pro_locked),
            color = colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // fillMaxWidth stretches the button to the Column's width inside the 18dp padding. Its
        // container and content colors come from the passed scheme rather than the theme defaults.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorScheme.primary,
                contentColor = colorScheme.onPrimary,
            ),
        ) {
            // No color is given here, so the label takes the button's contentColor, onPrimary.
            Text(
                text = stringResource(R.string.paywall_get_pro),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
