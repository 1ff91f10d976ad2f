/*
 * Loads an app icon bitmap on the IO dispatcher and stores it in a Compose state. It does no work
 * when the state already holds a bitmap.
 */
package app.ui.components

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.AppIconLoadEffect(
    state: MutableState<Bitmap?>,
    context: Context,
    packageName: String
) {
    if (state.value == null) {
        val bmp = withContext(Dispatchers.IO) {
            AppIconBitmapLoader(context, packageName)
        }
        state.value = bmp
    }
}
