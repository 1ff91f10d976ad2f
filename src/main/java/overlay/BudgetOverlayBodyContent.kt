/*
 * Lays out the body of the budget overlay as a centered column with a bold title above a
 * description, where the description comes from a string resource filled in with the caller's
 * budgetText.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * Holds only the color scheme and the budget text, which arrives already formatted; Content must
 * run inside a composition because it reads theme typography and string resources.
 */
class BudgetOverlayBodyContent(
    private val colorScheme: ColorScheme,
    private val budgetText: String
) {
    @Composable
    fun Content() {
        // The column spans the full width with 24dp side padding and 28dp top and bottom padding,
        // stacks from the top and centers each child horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.budget_done_title),
                style = MaterialTheme.typography.titleLarge,
                color = colorScheme.onSurface,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
            // Puts a fixed 10dp gap between the title and the description.
            Spacer(Modifier.height(10.dp))
            // The explicit 21sp lineHeight overrides the bodyMedium default, so wrapped
            // description lines keep an even spacing.
            Text(
                // uso budgetText come argomento della risorsa stringa
                stringResource(R.string.budget_done_desc, budgetText),
                style = MaterialTheme.typography.bodyMedium,
                color = colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        }
    }
}
