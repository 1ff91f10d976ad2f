package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Rounded corner shapes. */
object g_2 {

    /** Corners rounded by the given radius in dp. */
    @JvmStatic
    fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    @JvmName("bDp")
    fun b(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
}
