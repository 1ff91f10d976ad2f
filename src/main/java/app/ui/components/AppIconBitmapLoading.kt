package app.ui.components

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the AppIconBitmapLoader coroutine body in the caller's coroutine: caches the package's icon
 * and gives its bitmap, or null when it could not be loaded.
 */
internal suspend fun CoroutineScope.AppIconBitmapLoader(context: Context, packageName: String): Bitmap? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        AppIconBitmapLoader(context, packageName, null).invoke(this, continuation)
    } as Bitmap?
