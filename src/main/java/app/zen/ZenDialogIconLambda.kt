/*
 * Holds ready-made composable icon slots for a schedule dialog: each lambda draws one filled
 * Material icon with a localized content description, so callers can pass them directly as
 * composable content parameters.
 */
package app.zen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Remove
import com.astra.distractionblocker.R

internal object ZenDialogIconLambda {
    val hourPlusIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.zen_schedule_hour_plus))
    }
    val hourMinusIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Remove, contentDescription = stringResource(R.string.zen_schedule_hour_minus))
    }
    /**
     * Draws the same icon with the same description as hourPlusIcon, but is a separate lambda
     * object.
     */
    val hourPlusIconAlt: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.zen_schedule_hour_plus))
    }
    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close))
    }
    /**
     * Matches hourMinusIcon in icon and description.
     */
    val hourMinusIconAlt: @Composable () -> Unit = {
        Icon(Icons.Filled.Remove, contentDescription = stringResource(R.string.zen_schedule_hour_minus))
    }
}
