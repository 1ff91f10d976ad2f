/*
 * Shows an app's icon by package name. Until a bitmap exists, it shows a tinted Android
 * placeholder on a rounded surface. The state starts from the shared icon cache. When the cache
 * misses, a launched effect loads the bitmap off the main thread. Setting the state then
 * recomposes into the image branch.
 */
package app.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import app.ui.components.AppIcons.iconCache

@Composable
fun AppIconImage(
    packageName: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val tint = MaterialTheme.colorScheme.onSurfaceVariant
    // Keyed on packageName, so a new package gets fresh state from the cache rather than the
    // previous app's bitmap.
    val bitmap = remember(packageName) { mutableStateOf<Bitmap?>(iconCache.get(packageName)) }
    // Restarts on a packageName change, which cancels any load still running for the old package.
    LaunchedEffect(packageName) { AppIconLoadEffect(bitmap, context, packageName) }

    val bmp = bitmap.value
    if (bmp != null) {
        Image(
            bitmap = bmp.asImageBitmap(),
            contentDescription = null,
            modifier = modifier.clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Fit
        )
    } else {
        // Keeps the caller's modifier, so the placeholder matches the real icon's size and rounded
        // clip.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Android,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }
    }
}
