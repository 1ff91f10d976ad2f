/*
 * Wraps PrivacyPolicyDialogContent in a rounded, elevated Material 3 surface and passes the scroll
 * state, colors and dismiss callback through unchanged.
 */
package app.ui.main

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState

@Composable
fun PrivacyPolicySurface(
    policyState: ScrollState,
    colorScheme: ColorScheme,
    onDismiss: () -> Unit,
) {
    // Takes 94% of the width and 90% of the height allowed by the incoming constraints; for
    // example, a 400 by 800dp space gives about 376 by 720dp.
    Surface(
        modifier = Modifier.fillMaxWidth(0.94f).fillMaxHeight(0.9f),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
        tonalElevation = 6.dp,
    ) {
        PrivacyPolicyDialogContent(
            policyState = policyState,
            colorScheme = colorScheme,
            onDismiss = onDismiss
        )
    }
}
