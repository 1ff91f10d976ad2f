package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PermissionColors
import com.astra.distractionblocker.R

/**
 * The card that tells which permission is still missing; a tap opens the permissions. Drawn by
 * MissingPermissionsCardKt.
 */
@Composable
fun MissingPermissionsCard(
    accessibilityEnabled: Boolean,
    overlayGranted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MissingPermissionsCardKt.MissingPermissionsCard(accessibilityEnabled, overlayGranted, onClick, modifier, currentComposer, 0, 0)
}

/** The "Grant" pill beside the card's title. */
internal fun MissingPermissionsBannerContent(colors: PermissionColors): @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.perm_status_grant),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = colors.accent,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
