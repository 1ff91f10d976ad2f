package x

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Rounded shapes. */
object g_2 {

    /** Fully rounded ends. */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** Fully rounded ends. */
    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    /** Corners rounded by the given radius in dp. */
    @JvmStatic
    fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    @JvmName("bDp")
    fun b(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
}
