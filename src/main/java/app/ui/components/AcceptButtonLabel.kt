/*
 * Supplies the bold 14sp accept label, using the accessibility disclosure accept string.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * The RowScope receiver matches a Material Button's content slot, so it can be passed there
 * directly.
 */
val AcceptButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.perm_accessibility_disclosure_accept),
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}
