/*
 * Renders a small bold tag of the given text in the scheme's onPrimary colour, with tight padding
 * and letter spacing.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PricingRowLabel(private val colorScheme: ColorScheme, private val text: String) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The padding is applied to the text itself, so any background the caller draws behind it
        // extends 10dp to each side and 3dp above and below.
        androidx.compose.material3.Text(
            text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = colorScheme.onPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp
        )
    }
}
