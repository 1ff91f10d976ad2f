/*
 * Draws the content of a locked-state banner: a lock icon beside a bold message, and below it a
 * full-width button that hands its click straight to the caller's onUnlock callback. It keeps no
 * state. Icon and message colors come from the passed color scheme, while the button uses fixed
 * colors.
 */
package app.locker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.astra.distractionblocker.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

// Locked banner
@Composable
fun LockedBannerContent(colorScheme: ColorScheme, onUnlock: () -> Unit) {
    Column(
        modifier = Modifier.padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row has no fillMaxWidth, so it wraps its content, and the column's centered
        // alignment puts the icon and message in the middle.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Lock, null, modifier = Modifier.size(20.dp), tint = colorScheme.onSurface)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                stringResource(R.string.locker_locked_banner),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                color = colorScheme.onSurface,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The container and content colors are fixed hex values rather than colorScheme entries,
        // so the button looks the same whatever scheme the caller passes.
        Button(
            onClick = onUnlock,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFFFB74D),
                contentColor = Color(0xFF241802),
            ),
            shape = RoundedCornerShape(14.dp),
        ) {
            // The label comes only from this string resource, and each click on the button calls
            // onUnlock directly.
            Text(stringResource(R.string.locker_unlock_placeholder))
        }
    }
}
