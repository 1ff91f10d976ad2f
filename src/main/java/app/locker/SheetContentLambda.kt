/*
 * Draws one of several small bottom-sheet pieces, chosen by kind at construction and tinted from
 * the given colour scheme: a drag handle, a close icon or a search placeholder text.
 */
package app.locker

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.astra.distractionblocker.R

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetContentLambda(
    private val kind: Int,
    private val colorScheme: ColorScheme
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (kind) {
            // The handle uses onSurfaceVariant at 40% alpha, so it looks fainter than the icons
            // and text drawn by the other kinds.
            0 -> BottomSheetDefaults.DragHandle(color = colorScheme.onSurfaceVariant.copy(0.4f))
            // Kinds 1 and 2 draw the same close icon with its description taken from string
            // resources; any kind other than 0 to 3 draws it with the literal description "Close".
            1 -> Icon(
                Icons.Filled.Close,
                stringResource(R.string.common_close), tint = colorScheme.onSurfaceVariant
            )

            2 -> Icon(
                Icons.Filled.Close,
                stringResource(R.string.common_close), tint = colorScheme.onSurfaceVariant
            )

            3 -> Text(
                stringResource(R.string.search_apps_placeholder),
                fontSize = 15.sp,
                color = colorScheme.onSurfaceVariant
            )

            else -> Icon(
                Icons.Filled.Close, "Close",
                tint = colorScheme.onSurfaceVariant
            )
        }
    }
}
