/*
 * Shows one composable slot as either an app row or the zen schedule editor, chosen by kind. The
 * same constructor values are passed through, cast to the types each target expects, so their
 * meaning changes per branch: for example, extra is an optional Int for a row but a schedule
 * callback for the editor.
 */
package app.ui.tabs

import app.billing.AppScreen
import app.zen.ZenSchedule
import app.zen.ZenScheduleDialog
import com.evtelix.app.ui.main.InstalledAppItem
import androidx.compose.runtime.Composable

internal class AppItemContent(
    private val kind: Int,
    private val item: Any,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val extra: Any?,
    private val callback: () -> Unit,
    private val lambdaContent: Any
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Kind 0 is an installed-app row. Every other value is the zen schedule editor.
        when (kind) {
            // The item must be an InstalledAppItem here, or the cast throws when this composes.
            0 -> AppRowItem(
                item as InstalledAppItem,
                flag1,
                flag2,
                extra as Int?,
                callback,
                lambdaContent as (String, String, Boolean) -> Unit
            )

            else -> ZenScheduleDialog(
                item as ZenSchedule,
                flag1,
                flag2,
                extra as (ZenSchedule) -> Unit,
                callback,
                lambdaContent as () -> Unit
            )
        }
    }
}
