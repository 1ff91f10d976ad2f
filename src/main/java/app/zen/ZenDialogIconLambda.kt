package app.zen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.icons.AppIcons
import com.astra.distractionblocker.R

/**
 * Each val holds one lambda created once, so every read returns the same instance across
 * recompositions.
 */
internal object ZenDialogIconLambda {
    val hourPlusIcon: @Composable () -> Unit = {
        Icon(AppIcons.hourPlus, contentDescription = stringResource(R.string.zen_schedule_hour_plus))
    }
    val hourMinusIcon: @Composable () -> Unit = {
        Icon(AppIcons.hourMinus, contentDescription = stringResource(R.string.zen_schedule_hour_minus))
    }
    /**
     * This draws the same icon and label as hourPlusIcon, but is a separate lambda instance.
     */
    val hourPlusIconAlt: @Composable () -> Unit = {
        Icon(AppIcons.hourPlus, contentDescription = stringResource(R.string.zen_schedule_hour_plus))
    }
    val closeIcon: @Composable () -> Unit = {
        Icon(AppIcons.close, contentDescription = stringResource(R.string.common_close))
    }
    val hourMinusIconAlt: @Composable () -> Unit = {
        Icon(AppIcons.hourMinus, contentDescription = stringResource(R.string.zen_schedule_hour_minus))
    }
}
