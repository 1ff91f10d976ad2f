/*
 * Draws a close icon tinted with the scheme's onSurfaceVariant colour and labelled with the shared
 * close string for accessibility. Callers build it with a colour scheme, then invoke it inside
 * composable content.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

class MilestonesCloseIcon(
    private val colorScheme: ColorScheme,
) {

    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Close,
            contentDescription = stringResource(R.string.common_close),
            tint = colorScheme.onSurfaceVariant,
        )
    }
}
