/*
 * Picks one of five button forms by an integer variant, and each form gets a 14 dp rounded shape
 * and the given click handler. Variants 0 and 3 are filled buttons with error container and
 * onError content colours. Variants 1, 2 and all other values are text buttons in
 * on-surface-variant. The variant chooses only the button kind and its label, never the handler.
 */
package app.zen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun DialogButtonContent(
    variant: Int,
    onClick: () -> Unit,
    colorScheme: ColorScheme
) {
    // Any variant outside 0 to 3, negatives included, falls through to the else text button.
    when (variant) {
        // ZenAddAppConfirmText is passed directly as the content lambda, while variants 2, 3 and
        // else wrap their labels in new lambdas.
        0 -> Button(
            onClick = onClick,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorScheme.error,
                contentColor = colorScheme.onError
            ),
            content = ZenAddAppConfirmText
        )

        1 -> TextButton(
            onClick = onClick,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = colorScheme.onSurfaceVariant),
            content = ZenAddAppDismissText
        )

        2 -> TextButton(
            onClick = onClick,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = colorScheme.onSurfaceVariant),
            content = { ZenWarningCancelTextButtonAlt() }
        )

        3 -> Button(
            onClick = onClick,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorScheme.error,
                contentColor = colorScheme.onError
            ),
            content = { ConfirmButtonLabel() }
        )

        else -> TextButton(
            onClick = onClick,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = colorScheme.onSurfaceVariant),
            content = { ZenWarningCancelTextButton() }
        )
    }
}
