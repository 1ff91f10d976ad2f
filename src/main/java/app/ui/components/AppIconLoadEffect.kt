package app.ui.components

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.coroutines.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.AppIconLoadEffect(
    state: MutableState<Bitmap?>,
    context: Context,
    packageName: String
) {
    // Loads only while the state is empty. A null result leaves it empty, so a later call tries
    // again.
    if (state.value == null) {
        val bmp = withContext(h0_2.b) {
            AppIconBitmapLoader(context, packageName)
        }
        state.value = bmp
    }
}
