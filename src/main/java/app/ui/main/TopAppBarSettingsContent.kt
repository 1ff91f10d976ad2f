package app.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

/**
 * Needs a Row as receiver. The end padding comes before the clip and clickable, so that 12dp stays
 * outside the tap area. Indication is null, so no ripple shows. A tap only sets showSettings to true
 * and never clears it.
 */
@Composable
fun RowScope.TopAppBarSettingsContent(
    showSettings: MutableState<Boolean>,
    colorScheme: ColorScheme,
) {
    // Settings Button
    Box(
        modifier = Modifier
            .padding(end = 12.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { showSettings.value = true }
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp icon plus the 8dp inner padding on each side gives a 40dp circular tap target.
        Icon(
            imageVector = Icons.Rounded.Settings,
            contentDescription = stringResource(R.string.settings_title),
            modifier = Modifier.size(24.dp),
            tint = colorScheme.onBackground
        )
    }
}
