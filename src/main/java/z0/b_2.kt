package z0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/** Composition local of the ViewModelStoreOwner; unset, readers fall back to the view tree's owner. */
object b_2 {

    @JvmField
    val a: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }
}
